// Stand-in for a library deferred update (shrunk API as called here).
package app.core;

public interface DeferredUpdater {
    void applyUpdate();
}
