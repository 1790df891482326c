// Stand-in for okhttp TaskRunner / TaskQueue (shrunk API as called here).
package app.core;

public class TaskRunner {
    /** The shared runner. */
    public static final TaskRunner l = new TaskRunner();

    /** cancelAll(): nothing is scheduled here. */
    public void a() {
    }
}
