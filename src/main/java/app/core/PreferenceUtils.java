package app.core;

import android.content.SharedPreferences;

/** Preference check of the movie details screen (same as HashUtil.readBoolean). */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static boolean getBoolean(SharedPreferences prefs, String key, boolean defValue, Boolean expected) {
        return HashUtil.readBoolean(prefs, key, defValue, expected);
    }
}
