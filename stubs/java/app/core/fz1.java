// Stand-in for androidx SavedStateRegistryOwner under its shrunk name (shrunk API as called here).
package app.core;

public interface fz1 {
    jx0 getLifecycle();
}
