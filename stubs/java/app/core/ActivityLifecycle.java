// Stand-in for androidx Lifecycle (shrunk API as called here).
package app.core;

public abstract class ActivityLifecycle {

    public abstract void addObserver(Object observer);

    /** addObserver under its shrunk name. */
    public final void a(Object observer) {
        addObserver(observer);
    }
}
