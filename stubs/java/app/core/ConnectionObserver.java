// Stand-in for Play services ConnectionCallbacks (shrunk API as called here).
package app.core;

public interface ConnectionObserver {
    void onConnected();
}
