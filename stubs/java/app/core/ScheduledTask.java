// Stand-in for a library scheduled task (shrunk API as called here).
package app.core;

public interface ScheduledTask {
    void runTask();
}
