// Stand-in for Guava AbstractFuture (the fields its atomic helper updates) (shrunk API as called here).
package app.core;

public abstract class SegmentHolder {
    public volatile Object value;
    public volatile Waiter listeners;
    public volatile QueueNode waiters;
}
