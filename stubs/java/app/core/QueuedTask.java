// Stand-in for a kotlinx.coroutines EventLoop delayed task (heap entry, shrunk API as called here).
package app.core;

public class QueuedTask {
    public long scheduledTime;
    public int queueIndex = -1;
}
