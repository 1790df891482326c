// Stand-in for media3 Timeline.Period under its shrunk name (shrunk API as called here).
package app.core;

public class hb2 {
    /** Position in window. */
    public long e;
}
