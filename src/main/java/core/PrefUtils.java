package core;

import android.content.SharedPreferences;

/** Preference check of the live player (same as app.core.HashUtil.readBoolean). */
public final class PrefUtils {
    private PrefUtils() {
    }

    public static boolean getBoolean(SharedPreferences prefs, String key, boolean defValue, Boolean expected) {
        return app.core.HashUtil.readBoolean(prefs, key, defValue, expected);
    }
}
