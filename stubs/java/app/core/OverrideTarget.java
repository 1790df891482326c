// Stand-in for media3 TrackGroup (override key) (shrunk API as called here).
package app.core;

public final class OverrideTarget {
    public final int type;

    public OverrideTarget(int type) {
        this.type = type;
    }
}
