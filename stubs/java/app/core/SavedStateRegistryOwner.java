// Stand-in for androidx savedstate SavedStateRegistryOwner (shrunk API as called here).
package app.core;

public interface SavedStateRegistryOwner {
    Registry getSavedStateRegistry();

    LifecycleRegistry getLifecycle();

    /** The owner's SavedStateRegistry, holding the handles provider. */
    class Registry {
        public SavedStateProvider provider;
        public String providerKey;

        public SavedStateProvider getSavedStateProvider() {
            return provider;
        }

        public void registerSavedStateProvider(String key, SavedStateProvider provider) {
            this.providerKey = key;
            this.provider = provider;
        }
    }
}
