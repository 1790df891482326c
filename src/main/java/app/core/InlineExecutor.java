/*
 * An Executor whose mode decides whether a submitted task is dropped or run synchronously on the
 * calling thread.
 */
package app.core;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    /**
     * The shared instance uses mode 1, so it runs every task inline.
     */
    public static final InlineExecutor INSTANCE = new InlineExecutor(1);
    public final int mode;

    public InlineExecutor(int i) {
        this.mode = i;
    }

    private final void schedule(Runnable runnable) {
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                // Mode 0 discards the task.
                return;
            default:
                runnable.run();
                return;
        }
    }
}
