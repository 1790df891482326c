// Stand-in for media3 DefaultDrmSessionManager under its shrunk name (shrunk API as called here).
package app.core;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class uz {
    /** Prepare call count. */
    public int w;
    /** Playback looper. */
    public Looper A;
    /** Preacquired session references. */
    public final Set u = new HashSet();

    /** acquireSession: no DRM here, so no session. */
    public Object d(Looper looper, Object eventDispatcher, tf0 format, boolean shouldReportAcquire) {
        return null;
    }
}
