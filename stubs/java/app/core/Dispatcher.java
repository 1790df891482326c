// Stand-in for okhttp Dispatcher (shrunk API as called here): call limits only; calls run on the caller's thread.
package app.core;

public final class Dispatcher {
    public final int kind;
    public int maxRequests = 64;
    public int maxRequestsPerHost = 5;

    public Dispatcher(int kind) {
        this.kind = kind;
    }

    /** Defaults for the unset settings (the shrunk constructor-defaults helper). */
    public static void setDefaults(Dispatcher dispatcher, Object executor, Object readyCalls, Object runningCalls, int mask) {
    }

    public void init() {
    }
}
