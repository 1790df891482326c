// Stand-in for Cast media status wrapper (shrunk API as called here).
package app.core;

import com.google.android.gms.cast.MediaStatus;

public final class MediaStatusWrapper {
    public final MediaStatus status;

    public MediaStatusWrapper(MediaStatus status) {
        this.status = status;
    }
}
