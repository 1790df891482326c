// Stand-in for media3 MediaItem.LiveConfiguration.Builder (shrunk API as called here).
package core;

public final class LiveSettingsBuilder {
    public long targetOffsetMs = -9223372036854775807L;
}
