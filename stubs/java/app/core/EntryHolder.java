// Stand-in for a library holder of an ordered entry (shrunk API as called here).
package app.core;

public class EntryHolder {
    public Entry entry;

    public static class Entry {
        public int order;
    }
}
