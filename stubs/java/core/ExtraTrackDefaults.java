// Stand-in for media3 MediaItem.RequestMetadata (shrunk API as called here).
package core;

public final class ExtraTrackDefaults {
    public static final ExtraTrackDefaults DEFAULT = new ExtraTrackDefaults();
}
