// Stand-in for datatransport CreationContextFactory (shrunk API as called here).
package app.core;

public final class BackendContextSource {
    public final Object context;
    public final Object wallClock;
    public final Object monotonicClock;

    public BackendContextSource(Object context, Object wallClock, Object monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
