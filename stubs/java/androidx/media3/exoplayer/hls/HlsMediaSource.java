// Stand-in for media3 HlsMediaSource (shrunk API as called here).
package androidx.media3.exoplayer.hls;

import app.core.MediaItem;
import app.core.MediaSource;
import core.MediaItemHolder;
import core.MediaSourceBase;

public final class HlsMediaSource extends MediaSourceBase {
    public HlsMediaSource(android.net.Uri uri) {
        super(uri);
    }

    public static final class Factory {
        public final Object dataSourceFactory;

        public Factory(Object dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /**
         * Ignores the stored data source factory and wraps only the URI, unlike media3.
         */
        public MediaSource createMediaSource(MediaItem mediaItem) {
            return new HlsMediaSource(mediaItem.uri);
        }

        public MediaSourceBase d(MediaItemHolder mediaItem) {
            return new HlsMediaSource(mediaItem.uri);
        }
    }
}
