/*
 * Passes each launch call on to whatever ResultLauncher the shared AtomicReference holds at that
 * moment, so the real launcher can be set later. If the reference is still empty, launch throws
 * IllegalStateException.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingCallback extends ResultLauncher {
    public final AtomicReference holder;

    public ForwardingCallback(AtomicReference reference) {
        this.holder = reference;
    }

    @Override
    public final void launch(Object obj) {
        ResultLauncher launcher = (ResultLauncher) this.holder.get();
        if (launcher != null) {
            launcher.launch(obj);
            return;
        }
        throw new IllegalStateException("Operation cannot be started before fragment is in created state");
    }
}
