// Stand-in for media3 RtspMediaSource (shrunk API as called here).
package androidx.media3.exoplayer.rtsp;

import app.core.MediaItem;
import app.core.MediaSource;
import core.MediaItemHolder;
import core.MediaSourceBase;

public final class RtspMediaSource extends MediaSourceBase {
    public RtspMediaSource(android.net.Uri uri) {
        super(uri);
    }

    public static final class Factory {

        public Factory() {
        }

        /**
         * Wraps only the URI and sets up no RTSP session, unlike media3.
         */
        public MediaSource createMediaSource(MediaItem mediaItem) {
            return new RtspMediaSource(mediaItem.uri);
        }

        public MediaSourceBase d(MediaItemHolder mediaItem) {
            return new RtspMediaSource(mediaItem.uri);
        }
    }
}
