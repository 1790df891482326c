/*
 * Shows a Cast session's playback position in a TextView as elapsed time. When a session connects,
 * it registers itself as a progress listener at intervalMs and fills the text from the approximate
 * stream position, or emptyText if there is no media session. Progress callbacks then overwrite
 * the text while autoUpdate is true, and session end restores emptyText and unregisters.
 */
package app.core;

import android.text.format.DateUtils;
import android.widget.TextView;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastProgressTextUpdater extends ElapsedTimeController implements RemoteMediaClient.ProgressListener {
    public boolean autoUpdate;
    public final long intervalMs;
    public final String emptyText;
    public final TextView textView;

    @Override // app.core.ElapsedTimeController
    public final void updateText(long millis) {
        // formatElapsedTime takes seconds, so 125000 ms becomes 125 s and shows as "2:05".
        this.textView.setText(DateUtils.formatElapsedTime(millis / 1000));
    }

    @Override // com.google.android.gms.cast.framework.media.RemoteMediaClient.ProgressListener
    public final void onProgressUpdated(long progressMs, long durationMs) {
        if (this.autoUpdate) {
            // A progress of -1000 is shown as the duration instead.
            if (progressMs == -1000) {
                progressMs = durationMs;
            }
            this.textView.setText(DateUtils.formatElapsedTime(progressMs / 1000));
        }
    }

    @Override
    public final void onSessionConnected(CastSession session) {
        // The superclass handles the session first. A null client then leaves the text unchanged
        // and registers nothing.
        super.onSessionConnected(session);
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        remoteMediaClient.addProgressListener(this, this.intervalMs);
        if (remoteMediaClient.hasMediaSession()) {
            this.textView.setText(DateUtils.formatElapsedTime(remoteMediaClient.getApproximateStreamPosition() / 1000));
        } else {
            this.textView.setText(this.emptyText);
        }
    }

    @Override
    public final void onSessionEnded() {
        this.textView.setText(this.emptyText);
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient != null) {
            // The listener is removed before the superclass handles the end.
            remoteMediaClient.removeProgressListener(this);
        }
        super.onSessionEnded();
    }

    @Override // app.core.ElapsedTimeController
    public final void setAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    public CastProgressTextUpdater(TextView textView, long j, String str) {
        this.textView = textView;
        this.intervalMs = j;
        this.emptyText = str;
        // Automatic updates start enabled.
        this.autoUpdate = true;
    }
}
