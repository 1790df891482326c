// Stand-in for appcompat ActivityRecreator's posted runnables (kind 2 marks the token, kind 3 unregisters the watcher) (shrunk API as called here).
package app.core;

import android.app.Application;

public final class LifecycleTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public LifecycleTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((Application) first).unregisterActivityLifecycleCallbacks((RecreateWatcher) second);
        }
    }
}
