// Stand-in for okio SegmentPool under its shrunk name (SocketSource).
package app.core;

public final class q02 {
    public static void a(Segment segment) {
        SegmentPool.recycle(segment);
    }
}
