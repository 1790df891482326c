// Stand-in for media3 ListenerSet / state-held value with deferred updates (shrunk API as called here).
package app.core;

import java.util.ArrayDeque;

public class ListenerStore extends e6 {
    /** The handler wrapper of the listeners' looper. */
    public Object looperHandler;
    public int pendingUpdates;
    public Object currentValue;
    public final ArrayDeque queue = new ArrayDeque();
    public boolean released;

    public void enqueue(Runnable task) {
        queue.add(task);
    }

    public void updateValue(int value) {
        currentValue = value;
        f = value;
    }

    public void release() {
        queue.clear();
        released = true;
    }
}
