// Stand-in for media3 HLS playlist opener under its shrunk name (shrunk API as called here).
package app.core;

public class c30 {
    /** Playlist tracker (lm0). */
    public Object j;
}
