// Stand-in for androidx ProcessLifecycleOwner (shrunk API as called here).
package app.core;

public class ProcessLifecycleTracker {
    public final LifecycleDispatcher registry = new LifecycleDispatcher();
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
}
