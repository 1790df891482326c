// Stand-in for media3 MediaItem (shrunk API as called here).
package core;

import android.net.Uri;

/**
 * Adds a uri field copied from localConfig, which media3's MediaItem lacks; there the URI is read
 * only through localConfiguration.
 */
public final class MediaItemHolder {
    public final String mediaId;
    public final Uri uri;
    public final MediaItemBuilder localConfig;
    public final MediaConfig clipping;
    public final LiveSettings liveConfiguration;
    public final MediaInfo mediaMetadata;
    public final ExtraTrackDefaults requestMetadata;

    public MediaItemHolder(String mediaId, MediaConfig clipping, MediaItemBuilder localConfig, LiveSettings liveConfiguration,
            MediaInfo mediaMetadata, ExtraTrackDefaults requestMetadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.localConfig = localConfig;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
        this.uri = localConfig == null ? null : localConfig.uri;
    }

    public static MediaItemHolder fromUri(Uri uri) {
        return new MediaItemHolder("", new MediaConfig(new ClipSettingsBuilder()),
                new MediaItemBuilder(uri, null, null, null, null, null, null, -9223372036854775807L),
                new LiveSettings(new LiveSettingsBuilder()), MediaInfo.EMPTY, ExtraTrackDefaults.DEFAULT);
    }
}
