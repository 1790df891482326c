// Stand-in for media3 MediaItem.LocalConfiguration (shrunk API as called here).
package core;

import android.net.Uri;

import java.util.List;

/**
 * Discards ads, stream-key, cache-key and subtitle arguments media3 stores.
 */
public final class MediaItemBuilder {
    public final Uri uri;
    public final String mimeType;
    public final TrackInfo drm;
    public final long imageDurationMs;

    public MediaItemBuilder(Uri uri, String mimeType, TrackInfo drm, Object adsConfiguration, List streamKeys,
            String customCacheKey, List subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drm = drm;
        this.imageDurationMs = imageDurationMs;
    }
}
