// Stand-in for Cast MediaInfo (shrunk API as called here).
package com.google.android.gms.cast;

public final class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;

    /**
     * Public fields here replace the library's getters such as getContentId and getStreamType.
     */
    public final String contentId;
    public int streamType;
    public String contentType;
    public MediaMetadata metadata;

    public MediaInfo(String contentId) {
        this.contentId = contentId;
    }

    public static final class Builder {
        public final MediaInfo info;

        public Builder(String contentId) {
            info = new MediaInfo(contentId);
        }

        public Builder setStreamType(int streamType) {
            info.streamType = streamType;
            return this;
        }

        public Builder setContentType(String contentType) {
            info.contentType = contentType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            info.metadata = metadata;
            return this;
        }

        public MediaInfo build() {
            return info;
        }
    }
}
