// Stand-in for media3 MediaItem.ClippingConfiguration.Builder (shrunk API as called here).
package core;

public final class ClipSettingsBuilder {
    public long endPositionMs = Long.MIN_VALUE;
}
