/*
 * Keeps one my2 connection per iy2 config in a map guarded by its own monitor, so several ov2
 * callbacks can share one binding. b creates and starts a connection on first use, or otherwise
 * adds the callback to the existing one after cancelling any queued message 0 for that config, and
 * turns the outcome into a vt. The dl1 handler, built on the given looper with an h42 callback,
 * the kw1 timer and the two delays are held in fields; b uses only the handler.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

import app.core.dl1;
import app.core.h42;
import app.core.hk0;
import app.core.iy2;
import app.core.kw1;
import app.core.my2;
import app.core.ov2;
import app.core.vt;

public final class ServiceBindingManager extends hk0 {

    public final HashMap connections;
    public final Context context;
    public volatile dl1 handler;
    public final kw1 timer;
    public final long bindTimeoutMs;
    public final long unbindDelayMs;

    public ServiceBindingManager(final Context context, final Looper looper) {
        final int n = 1;
        this.connections = new HashMap();
        // Holds the application context so this manager never references a shorter-lived caller
        // context.
        this.context = context.getApplicationContext();
        final dl1 messageHandler = new dl1(looper, new h42(n, this), 6);
        Looper.getMainLooper();
        this.handler = messageHandler;
        this.timer = kw1.Q();
        final long unbindDelayMs = 5000L;
        this.bindTimeoutMs = unbindDelayMs;
        this.unbindDelayMs = 300000L;
    }

    @Override
    public final vt b(final iy2 connectionConfig, final ov2 callback, final String lifecycleId, final Executor executor) {
        // The whole lookup and update runs under the map's lock, so two binds for one config
        // cannot both create a connection.
        synchronized (this.connections) {
            my2 serviceConnection = (my2) this.connections.get(connectionConfig);
            Executor nullExecutor;
            if (executor == null) {
                nullExecutor = null;
            } else {
                nullExecutor = executor;
            }
            vt connectionResult;
            if (serviceConnection == null) {
                serviceConnection = new my2(this, connectionConfig);
                // The callback is registered before a is called and the map entry is added
                // afterwards, so the new connection already holds its first callback when it
                // starts.
                serviceConnection.a.put(callback, callback);
                connectionResult = serviceConnection.a(lifecycleId, nullExecutor);
                this.connections.put(connectionConfig, serviceConnection);
            } else {
                // Drops a queued message 0 keyed by this config, so it no longer fires.
                this.handler.removeMessages(0, connectionConfig);
                // Binding the same callback twice for one config throws IllegalStateException.
                if (serviceConnection.a.containsKey(callback)) {
                    final String string = connectionConfig.toString();
                    throw new IllegalStateException(new StringBuilder(string.length() + 81).append("Trying to bind a GmsServiceConnection that was already connected before.  config=").append(string).toString());
                }
                serviceConnection.a.put(callback, callback);
                // State 1 reports at once through onServiceConnected with f and d; state 2 calls a
                // again; any other state leaves the callback registered and the result null.
                final int b = serviceConnection.b;
                if (b == 1) {
                    callback.onServiceConnected(serviceConnection.f, serviceConnection.d);
                    connectionResult = null;
                } else if (b != 2) {
                    connectionResult = null;
                } else {
                    connectionResult = serviceConnection.a(lifecycleId, nullExecutor);
                }
            }
            // When flag c is set, vt.n is returned whatever the result was; otherwise a null
            // result becomes vt(-1, null, null).
            if (serviceConnection.c) {
                return vt.n;
            }
            vt e = connectionResult;
            if (connectionResult == null) {
                e = new vt(-1, null, null);
            }
            return e;
        }
    }
}
