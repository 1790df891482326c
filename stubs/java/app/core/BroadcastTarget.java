// Stand-in for a library broadcast callback (shrunk API as called here).
package app.core;

public interface BroadcastTarget {
    void onBroadcast();
}
