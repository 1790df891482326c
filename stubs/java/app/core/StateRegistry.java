// Stand-in for androidx savedstate SavedStateRegistry (shrunk API as called here).
package app.core;

import java.util.LinkedHashMap;

public class StateRegistry {

    public final LinkedHashMap<String, StateProvider> providers = new LinkedHashMap<>();

    public void registerProvider(String key, StateProvider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }
}
