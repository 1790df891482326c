// Stand-in for media3 session controller item (shrunk API as called here).
package app.core;

public class PlaybackItem {
    public final MediaItem mediaItem;

    public PlaybackItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }
}
