// Stand-in for androidx lifecycle SavedStateHandlesProvider (shrunk API as called here).
package app.core;

import android.os.Bundle;

public final class SavedStateHandlesProvider implements SavedStateProvider {
    public final SavedStateRegistryOwner.Registry registry;
    public final ViewModelStoreOwner owner;
    public Bundle restoredState;
    public boolean restored;

    public SavedStateHandlesProvider(SavedStateRegistryOwner.Registry registry, ViewModelStoreOwner owner) {
        this.registry = registry;
        this.owner = owner;
    }

    /** Nothing was saved before here, so there is nothing to restore. */
    public void restoreState() {
        restored = true;
    }

    @Override
    public Bundle saveState() {
        return restoredState == null ? new Bundle() : new Bundle(restoredState);
    }
}
