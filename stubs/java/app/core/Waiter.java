// Stand-in for Guava AbstractFuture.Listener (shrunk API as called here).
package app.core;

public final class Waiter {
    // Marks the listener list as already run.
    public static final Waiter sentinel = new Waiter();
}
