// Stand-in for Cast RemoteMediaClient (shrunk API as called here).
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMediaClient {
    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }

    public final Map<ProgressListener, Long> progressListeners = new HashMap<>();
    public MediaInfo mediaInfo;

    public void addProgressListener(ProgressListener listener, long periodMs) {
        progressListeners.put(listener, periodMs);
    }

    public void removeProgressListener(ProgressListener listener) {
        progressListeners.remove(listener);
    }

    public boolean hasMediaSession() {
        return mediaInfo != null;
    }

    /**
     * Always 0 here, where the library estimates the receiver's playback position.
     */
    public long getApproximateStreamPosition() {
        return 0;
    }

    /**
     * Only records mediaInfo, so hasMediaSession turns true; no request is sent.
     */
    public void load(MediaInfo mediaInfo, MediaLoadOptions options) {
        this.mediaInfo = mediaInfo;
    }
}
