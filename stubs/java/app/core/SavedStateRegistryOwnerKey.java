// Stand-in for androidx lifecycle SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY (a CreationExtras key).
package app.core;

public final class SavedStateRegistryOwnerKey {
    public final int kind;

    public SavedStateRegistryOwnerKey(int kind) {
        this.kind = kind;
    }
}
