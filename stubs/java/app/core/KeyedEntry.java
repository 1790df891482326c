// Stand-in for a library holder of a keyed entry (shrunk API as called here).
package app.core;

public class KeyedEntry {
    public Entry entry;

    public static class Entry {
        public Comparable key;
    }
}
