// Stand-in for androidx lifecycle LifecycleEventObserver (method names as its implementors wrote them).
package app.core;

public interface LifecycleListener {
    void onStateChanged(HasLifecycle owner, LifecycleEvent event);
}
