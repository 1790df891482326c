// Stand-in for androidx lifecycle ViewModelProvider (shrunk API as called here).
package app.core;

public final class ModelProvider {
    public interface Factory {
        Object create(Class modelClass);
    }

    public final ModelStore store;
    public final Factory factory;

    public ModelProvider(ModelStore store, Factory factory) {
        this.store = store;
        this.factory = factory;
    }

    // The model of this class kept in the store, created by the factory on first use.
    public Object get(Class modelClass) {
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        Object model = this.store.map.get(key);
        if (!modelClass.isInstance(model)) {
            model = this.factory.create(modelClass);
            this.store.map.put(key, model);
        }
        return model;
    }
}
