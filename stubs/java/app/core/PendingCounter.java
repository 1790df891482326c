// Stand-in for a library pending-call counter (shrunk API as called here).
package app.core;

public class PendingCounter {
    public int pendingCount;
}
