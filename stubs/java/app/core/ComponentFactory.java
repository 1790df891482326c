// Stand-in for datatransport CreationContextFactory (shrunk API as called here).
package app.core;

import android.content.Context;

public final class ComponentFactory {
    public final int kind;
    public final Context context;
    public final pg2 wallClock;
    public final pg2 monotonicClock;
    public final boolean flag;

    public ComponentFactory(int kind, Context context, pg2 wallClock, pg2 monotonicClock, boolean flag) {
        this.kind = kind;
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.flag = flag;
    }
}
