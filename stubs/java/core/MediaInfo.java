// Stand-in for media3 MediaMetadata (shrunk API as called here).
package core;

public final class MediaInfo {
    public static final MediaInfo EMPTY = new MediaInfo();
}
