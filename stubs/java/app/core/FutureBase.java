// Stand-in for Guava AbstractFuture's atomic helper (shrunk API as called here).
package app.core;

public final class FutureBase {
    public static final FutureBase HELPER = new FutureBase();

    public void setThread(QueueNode node, Thread thread) {
        node.thread = thread;
    }
}
