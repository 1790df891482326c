// Stand-in for media3 PlaybackInfoUpdate under its shrunk name (shrunk API as called here).
package app.core;

public class zb0 {
    /** Operation acks. */
    public int b;
    /** Position discontinuity. */
    public boolean e;
    /** Discontinuity reason. */
    public int c;
    /** Playback info (bm1). */
    public Object f;
}
