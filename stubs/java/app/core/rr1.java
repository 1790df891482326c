// Stand-in for okhttp RealConnectionPool under its shrunk name (shrunk API as called here).
package app.core;

import java.util.concurrent.ConcurrentLinkedQueue;

public class rr1 {
    public final TaskRunner taskRunner;
    public final int maxIdleConnections;
    /** The cleanup queue. */
    public final TaskRunner c;
    /** The pooled connections. */
    public final ConcurrentLinkedQueue e = new ConcurrentLinkedQueue();

    public rr1(TaskRunner taskRunner, int maxIdleConnections) {
        this.taskRunner = taskRunner;
        this.maxIdleConnections = maxIdleConnections;
        this.c = taskRunner;
    }
}
