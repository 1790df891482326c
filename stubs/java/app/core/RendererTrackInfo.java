// Stand-in for media3 MappedTrackInfo (shrunk API as called here).
package app.core;

public final class RendererTrackInfo {
    public final int rendererCount;
    public final int[] rendererTypes;
    public final ParcelableResult[] trackGroups;

    public RendererTrackInfo(int[] rendererTypes, ParcelableResult[] trackGroups) {
        this.rendererCount = rendererTypes.length;
        this.rendererTypes = rendererTypes;
        this.trackGroups = trackGroups;
    }
}
