// Stand-in for androidx lifecycle Lifecycle.State.
package app.core;

public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
