package app.core;

/**
 * Enables the node while the lifecycle's target state is at least STARTED and the
 * callback is enabled. On ON_DESTROY the node is cleared and this listener unregisters itself.
 */
public final class VisibilityObserver implements LifecycleListener, AutoCloseable {
    public final Node observer;
    public final BackPressCallback settings;
    public final ObserverRegistry registry;

    public VisibilityObserver(Node nc, BackPressCallback sub, OwnerRef ow, ObserverRegistry r) {
        this.observer = nc;
        this.settings = sub;
        this.registry = r;

    }

    /**
     * Unregisters without clearing the node, unlike the ON_DESTROY path.
     */
    @Override
    public final void close() {
        this.registry.unregister(this);
    }

    @Override
    public final void onStateChanged(HasLifecycle o, LifecycleEvent e) {
        // Uses the state the event leads to, not the current state, so visibility changes with the
        // transition itself.
        boolean atleastStarted = e.getTargetState().compareTo(LifecycleState.STARTED) >= 0;
        boolean visible = atleastStarted && this.settings.enabled;
        this.observer.setVisible(visible);

        // Visibility is set first even on ON_DESTROY; then the node is cleared and the listener
        // removed.
        if (e == LifecycleEvent.ON_DESTROY) {
            this.observer.clear();
            this.registry.unregister(this);
        }
    }
}
