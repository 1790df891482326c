// Stand-in for media3 ProgressiveMediaSource (shrunk API as called here).
package core;

/**
 * Ignores every argument except mediaItem, unlike media3.
 */
public final class MediaSourceImpl extends MediaSourceBase {
    public final MediaItemHolder mediaItem;

    public MediaSourceImpl(MediaItemHolder mediaItem, Object dataSourceFactory, Object extractorsFactory,
            DrmSessionHolder drmSessionManager, Object loadErrorPolicy, int continueLoadingCheckIntervalBytes, Object tag) {
        super(mediaItem.uri);
        this.mediaItem = mediaItem;
    }
}
