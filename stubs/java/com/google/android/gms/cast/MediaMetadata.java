// Stand-in for Cast MediaMetadata (shrunk API as called here).
package com.google.android.gms.cast;

import android.os.Bundle;

public final class MediaMetadata {
    public static final int MEDIA_TYPE_MOVIE = 1;
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";
    public static final String KEY_SUBTITLE = "com.google.android.gms.cast.metadata.SUBTITLE";

    public final int mediaType;
    public final Bundle values = new Bundle();

    public MediaMetadata(int mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Takes any key here, with no library key-type check throwing IllegalArgumentException.
     */
    public void putString(String key, String value) {
        values.putString(key, value);
    }
}
