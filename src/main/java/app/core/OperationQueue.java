/*
 * Queues operations for a DispatchAdapter host and hands each one to a Store for scheduling.
 * pendingItems turns away duplicates, so an operation that is already recorded is not scheduled
 * again. enqueue schedules with -1, and enqueueWithPriority accepts only 0 or 1. start does
 * nothing unless the store's state is 0. It then makes the node found for -1 current, sets the
 * state to -1 and records the listener.
 */
package app.core;

import java.util.LinkedHashSet;

public final class OperationQueue {
    public final LinkedHashSet pendingItems;
    public final Store queue;
    public final DispatchAdapter host;

    public final LinkedHashSet waiting;

    public OperationQueue(DispatchAdapter fragment){
        this.host = fragment;
        this.queue = new Store();
        new LinkedHashSet();
        this.waiting = new LinkedHashSet();
        this.pendingItems = new LinkedHashSet();
    }

    public final void enqueue(BaseListener operation) {
        if(this.pendingItems.add(operation)) {
            this.queue.schedule(this, operation, -1);
        }
    }

    public final void enqueueWithPriority(Job screen, int priority){
        // Any other value, for example 2, throws before the operation is recorded in pendingItems.
        if (priority != 1 && priority != 0) {
            String message = IoUtils.concat(priority, "Unsupported priority value: ");
            throw new IllegalArgumentException(message.toString());
        }
        if (!this.pendingItems.add(screen)) {
            return;
        }
        this.queue.schedule(this, screen, priority);
    }

    public final void start(BaseListener listener, NavigationEvent callback) {
        Store store = this.queue;
        if (store.state != 0) {

            return;
        }
        // findNode may return null, in which case current becomes null and the callback is still
        // posted.
        Node node = store.findNode(-1);
        store.current = node;
        store.state = -1;
        store.listener = listener;

        if (callback != null){

            if (node != null) {
                node.operation.getClass();
            }

            store.handler.post(new CallbackWrapper(callback));
        }
    }

}
