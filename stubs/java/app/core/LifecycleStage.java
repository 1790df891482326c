// Stand-in for androidx Lifecycle.State.
package app.core;

public enum LifecycleStage {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
