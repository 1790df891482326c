/*
 * The two-argument constructor stores the owner and registry owner, creates an l03 provider holder
 * and an empty insertion-ordered component map, and enables the controller. performAttach may run
 * only once, and only while the owner's lifecycle is still INITIALIZED. The other constructors
 * fill fields from shared static values or leave them unset.
 */
package app.core;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class SavedStateController {
    public boolean attached;
    public Serializable components;
    public Object owner;
    public Object registryOwner;
    public Object providers;
    public Cloneable snapshot;
    public boolean enabled;

    public SavedStateController(fz1 owner, rl0 registryOwner) {
        this.owner = owner;
        this.registryOwner = registryOwner;
        this.providers = new l03(27);
        this.components = new LinkedHashMap();
        this.enabled = true;
    }

    public void performAttach() {
        fz1 owner = (fz1) this.owner;
        // Attaching at any later lifecycle state throws, and so does a second attach.
        if (owner.getLifecycle().c != ax0.INITIALIZED) {
            throw new IllegalStateException(
                    "Restarter must be created only during owner's initialization stage");
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        ((rl0) this.registryOwner).a();
        // The ls observer is registered before attached is set.
        owner.getLifecycle().a(new ls(2, this));
        this.attached = true;
    }

    public SavedStateController() {
        this.providers = fu1.o;
        this.restored = true;
        gr0 constants = jr0.j;
        this.components = au1.m;
    }
    public boolean restored;

    public SavedStateController(int unused) {}
}
