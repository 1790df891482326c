// Stand-in for media3 MediaItem.DrmConfiguration (shrunk API as called here).
package core;

public final class TrackInfo {
    public final Object builder;

    public TrackInfo(Object builder) {
        this.builder = builder;
    }
}
