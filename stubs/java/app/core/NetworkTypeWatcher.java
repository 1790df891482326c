// Stand-in for media3 NetworkTypeObserver.ListenerHolder (shrunk API as called here).
package app.core;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public class NetworkTypeWatcher {
    public final WeakReference listenerRef;
    public final Executor executor;
    /** The observer whose network type is reported. */
    public final StateNotifier networkState;

    public NetworkTypeWatcher(NetworkTypeListener listener, Executor executor, StateNotifier networkState) {
        this.listenerRef = new WeakReference(listener);
        this.executor = executor;
        this.networkState = networkState;
    }
}
