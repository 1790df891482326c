// Stand-in for Cast MediaLoadOptions (shrunk API as called here).
package com.google.android.gms.cast;

public final class MediaLoadOptions {
    /**
     * Starts false here, unlike the library, where autoplay defaults to true.
     */
    public boolean autoplay;

    public static final class Builder {
        public final MediaLoadOptions options = new MediaLoadOptions();

        public Builder setAutoplay(boolean autoplay) {
            options.autoplay = autoplay;
            return this;
        }

        public MediaLoadOptions build() {
            return options;
        }
    }
}
