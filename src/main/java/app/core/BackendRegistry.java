/*
 * Hands out one BackendTransport per name. Each is built from the factory that ContextHelper finds
 * for the name and from a BackendContext assembled out of the shared context and clocks, then
 * reused on later requests.
 */
package app.core;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

/* Caches transport backends by name, creating each one from its registered factory on first request. */
public final class BackendRegistry {

    public final ContextHelper store;
    public final BackendContextSource config;
    /**
     * Holds the created backends keyed by name; getOrCreateBackend checks it before any factory
     * lookup.
     */
    public final HashMap factories;

    public BackendRegistry(Context context, BackendContextSource config) {
        ContextHelper store = new ContextHelper(13, context);
        this.factories = new HashMap();
        this.store = store;
        this.config = config;
    }

    /**
     * Synchronized so two threads asking for the same new name cannot both build a backend. A name
     * with no factory returns null and is not cached, so each later call repeats the lookup.
     */
    public final synchronized BackendTransport getOrCreateBackend(String name) {
        if (this.factories.containsKey(name)) {
            return (BackendTransport) this.factories.get(name);
        }
        CctBackendFactory factory = this.store.findBackendFactory(name);
        if (factory == null) {
            return null;
        }
        BackendContextSource config = this.config;
        Context context = (Context) config.context;
        TimeSource wallClock = (TimeSource) config.wallClock;
        TimeSource monotonicClock = (TimeSource) config.monotonicClock;
        BackendTransport backend = factory.create(new BackendContext(context, wallClock, monotonicClock, name));
        this.factories.put(name, backend);
        return backend;
    }
}
