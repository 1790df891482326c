// Stand-in for androidx LifecycleOwner under its shrunk name (shrunk API as called here).
package app.core;

public interface ws {
    ActivityLifecycle getLifecycle();
}
