// Stand-in for Cast analytics session state (shrunk API as called here).
package app.core;

import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain Cast session fields; update stores the session, record appends events.
 */
public final class SessionState2 {
    public String sessionId;
    public int sequence;
    public int eventCount;
    public MediaState mediaState;
    public final List<TrackEntry> entries = new ArrayList<>();
    public final List<Integer> records = new ArrayList<>();
    public CastSession session;

    public void update(CastSession session) {
        this.session = session;
    }

    public void record(int event) {
        records.add(event);
    }
}
