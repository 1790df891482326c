// Stand-in for media3 ProgressiveMediaSource (shrunk API as called here).
package app.core;

public final class ProgressiveMediaSource extends MediaSource {
    public final MediaItem mediaItem;

    /**
     * Only the media item is kept; every other argument is ignored.
     */
    public ProgressiveMediaSource(MediaItem mediaItem, Object dataSourceFactory, ExtractorProvider extractorProvider,
            DrmManager drmManager, LoadErrorPolicy loadErrorPolicy, int continueLoadingCheckIntervalBytes, Object tag) {
        super(mediaItem.uri);
        this.mediaItem = mediaItem;
    }
}
