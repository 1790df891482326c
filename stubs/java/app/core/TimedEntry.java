// Stand-in for a library entry ordered by time (shrunk API as called here).
package app.core;

public class TimedEntry {
    public long timestamp;
}
