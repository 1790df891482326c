// Stand-in for media3 PositionHolder (shrunk API as called here).
package app.core;

public final class PositionHolder {
    public long position;
}
