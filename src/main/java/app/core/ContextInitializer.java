package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** Opens the app preferences for a context (as AppSessionTracker(Context) does). */
public final class ContextInitializer {
    public final SharedPreferences prefs;

    public ContextInitializer(Context context) {
        this.prefs = context.getSharedPreferences(PrefsStore.PREFS_NAME, Context.MODE_PRIVATE);
    }
}
