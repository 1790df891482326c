// Stand-in for datatransport CreationContext (shrunk API as called here).
package app.core;

import android.content.Context;

public final class BackendContext {
    public final Context applicationContext;
    public final TimeSource wallClock;
    public final TimeSource monotonicClock;
    public final String backendName;

    /**
     * Accepts null for any argument, whereas datatransport's CreationContext.create throws
     * NullPointerException.
     */
    public BackendContext(Context applicationContext, TimeSource wallClock, TimeSource monotonicClock, String backendName) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
