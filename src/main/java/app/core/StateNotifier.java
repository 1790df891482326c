/*
 * Process-wide holder of an int state that tells registered NetworkTypeWatcher listeners when the
 * state changes. getInstance lazily creates the single instance, whose constructor starts a
 * ContextTask on the shared executor. setState drops listeners whose references were cleared,
 * updates the state under lock, then schedules each listener's update on that listener's own
 * executor.
 */
package app.core;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class StateNotifier {

    public static StateNotifier instance;

    public final Executor executor;

    public final CopyOnWriteArrayList<NetworkTypeWatcher> listeners;

    public final Object lock;

    /**
     * False until the first setState, so the first call always notifies, even when its value
     * equals the initial 0.
     */
    public boolean stateSet;
    public int state;

    public StateNotifier(Context context) {

        this.executor = CanvasLayout.getExecutor();
        this.listeners = new CopyOnWriteArrayList<>();
        this.lock = new Object();
        this.state = 0;

        executor.execute(new ContextTask(this, context, 14));
    }

    public static synchronized StateNotifier getInstance(Context context) {

        if (instance == null) {

            instance = new StateNotifier(context);
        }

        return instance;
    }

    public final int getState() {

        synchronized (lock) {
            return this.state;
        }
    }

    public final void setState(int state) {

        // CopyOnWriteArrayList lets this loop remove entries while iterating, because the iterator
        // walks a fixed snapshot.
        final CopyOnWriteArrayList<NetworkTypeWatcher> snapshot = this.listeners;

        // Drop listeners whose referents were collected.
        for (NetworkTypeWatcher flasher : snapshot) {
            if (flasher.listenerRef.get() == null) {
                snapshot.remove(flasher);
            }
        }

        final Iterator<NetworkTypeWatcher> iterator;
        synchronized (this.lock) {
            // A repeated value returns early, so listeners hear only real changes.
            if (this.stateSet && this.state == state) {
                return;
            }

            this.stateSet = true;
            this.state = state;

            // The iterator sees the list as of this moment, so listeners added later miss this
            // change.
            iterator = this.listeners.iterator();
        }

        while (iterator.hasNext()) {
            NetworkTypeWatcher flasher = iterator.next();
            flasher.executor.execute(new UiActionRunner(13, flasher));
        }
    }
}
