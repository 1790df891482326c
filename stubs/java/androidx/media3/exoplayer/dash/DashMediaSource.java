// Stand-in for media3 DashMediaSource (shrunk API as called here).
package androidx.media3.exoplayer.dash;

import app.core.MediaItem;
import app.core.MediaSource;
import core.MediaItemHolder;
import core.MediaSourceBase;

public final class DashMediaSource extends MediaSourceBase {
    public DashMediaSource(android.net.Uri uri) {
        super(uri);
    }

    public static final class Factory {
        public final Object chunkSourceFactory;
        public final Object manifestDataSourceFactory;

        public Factory(Object chunkSourceFactory, Object manifestDataSourceFactory) {
            this.chunkSourceFactory = chunkSourceFactory;
            this.manifestDataSourceFactory = manifestDataSourceFactory;
        }

        /**
         * Ignores both stored factories and wraps only the URI; media3 loads the manifest through
         * them.
         */
        public MediaSource createMediaSource(MediaItem mediaItem) {
            return new DashMediaSource(mediaItem.uri);
        }

        public MediaSourceBase d(MediaItemHolder mediaItem) {
            return new DashMediaSource(mediaItem.uri);
        }
    }
}
