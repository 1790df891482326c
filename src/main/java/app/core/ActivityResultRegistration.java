/*
 * Registers a result launcher only when onPreAttached is called: it asks the owner for a new key,
 * takes a registry from the factory, registers the contract and callback there under that key, and
 * stores the launcher in the shared AtomicReference for whoever holds it.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityResultRegistration extends PreAttachListener {
    public final androidx.fragment.app.l activity;
    public final RegistryProvider factory;
    public final AtomicReference launcherRef;
    public final IntentContract contract;
    public final ResultCallback callback;

    public ActivityResultRegistration(androidx.fragment.app.l owner, RegistryProvider factory, AtomicReference launcherRef, IntentContract contract, ResultCallback callback) {
        this.activity = owner;
        this.factory = factory;
        this.launcherRef = launcherRef;
        this.contract = contract;
        this.callback = callback;
    }

    @Override
    public void onPreAttached() {
        String key = this.activity.generateActivityResultKey();
        ResultLauncher launcher = this.factory.apply().register(key, this.activity, this.contract, this.callback);
        this.launcherRef.set(launcher);
    }
}
