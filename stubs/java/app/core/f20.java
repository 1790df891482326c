// Stand-in for media3 DefaultTrackSelector.TrackInfo (shrunk) (shrunk API as called here).
package app.core;

public abstract class f20 {
    public final int i;
    public final xc2 j;
    public final int k;
    public final ErrorResponse l;

    public f20(int rendererIndex, xc2 trackGroup, int trackIndex) {
        this.i = rendererIndex;
        this.j = trackGroup;
        this.k = trackIndex;
        this.l = trackGroup.d[trackIndex];
    }

    public abstract int a();

    public abstract boolean b(f20 other);
}
