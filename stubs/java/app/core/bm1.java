// Stand-in for media3 PlaybackInfo under its shrunk name (shrunk API as called here).
package app.core;

public class bm1 {
    public kb2 a = new kb2();
    public bb1 b = new bb1();
    /** Requested content position. */
    public long d;
    /** Position. */
    public long s;
}
