// Stand-in for media3 PlaylistTimeline under its shrunk name (shrunk API as called here).
package app.core;

public class eo1 extends kb2 {
    /** Child timelines. */
    public kb2[] k = new kb2[0];
}
