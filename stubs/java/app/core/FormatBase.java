// Stand-in for media3 DefaultTrackSelector.TrackInfo (shrunk API as called here).
package app.core;

public abstract class FormatBase {
    public final int rendererIndex;
    public final Item trackGroup;
    public final int trackIndex;

    public FormatBase(int rendererIndex, Item trackGroup, int trackIndex) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
    }

    public abstract int getSelectionEligibility();

    public abstract boolean isCompatible(FormatBase other);
}
