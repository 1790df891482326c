// Stand-in for Cast UIController (shrunk API as called here).
package app.core;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public abstract class ElapsedTimeController {
    public CastSession session;

    public abstract void updateText(long millis);

    public abstract void setAutoUpdate(boolean autoUpdate);

    public void onSessionConnected(CastSession session) {
        this.session = session;
    }

    public void onSessionEnded() {
        session = null;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return session == null ? null : session.getRemoteMediaClient();
    }
}
