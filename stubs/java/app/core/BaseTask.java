// Stand-in for an androidx task base bound to its TaskHost (shrunk API as called here).
package app.core;

public abstract class BaseTask implements Runnable {
    public final TaskHost host;

    public BaseTask(TaskHost host) {
        this.host = host;
    }
}
