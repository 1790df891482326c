/*
 * Handler bound to the given Looper that keeps its PlayerController owner and an optional
 * ClearRunnable; it defines no message handling of its own.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class ServiceHandler extends Handler {
    public final PlayerController owner;

    public ClearRunnable listener;

    public ServiceHandler(PlayerController owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }
}
