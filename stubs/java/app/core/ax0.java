// Stand-in for androidx lifecycle Lifecycle.State under its shrunk name (shrunk API as called here).
package app.core;

public enum ax0 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
