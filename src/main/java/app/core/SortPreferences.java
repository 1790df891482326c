package app.core;

import android.content.Context;

/** The list-order choices (live_order, movie_order, series_order, episodes_order) kept in CacheStore. */
public final class SortPreferences {
    public final CacheStore store;

    public SortPreferences(Context context) {
        this.store = new CacheStore(context);
    }

    public Boolean getBoolean(String key) {
        return store.getBoolean(key);
    }

    public void setBoolean(String key, Boolean value) {
        store.putValue(key, value);
    }
}
