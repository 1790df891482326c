// Stand-in for androidx LifecycleRegistry as ProcessLifecycleOwner drives it (shrunk API as called here).
package app.core;

public class LifecycleDispatcher {
    public LifecycleEvent lastEvent;

    public void handleEvent(LifecycleEvent event) {
        lastEvent = event;
    }
}
