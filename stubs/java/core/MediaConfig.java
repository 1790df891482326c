// Stand-in for media3 MediaItem.ClippingProperties (shrunk API as called here).
package core;

public final class MediaConfig {
    public final ClipSettingsBuilder builder;

    public MediaConfig(ClipSettingsBuilder builder) {
        this.builder = builder;
    }
}
