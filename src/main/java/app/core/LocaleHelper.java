/*
 * Forces an activity's resources into Brazilian Portuguese by copying the current configuration,
 * swapping its locale and writing it back.
 */
package app.core;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** Puts the screen's resources in the app's language (Portuguese, Brazil). */
public final class LocaleHelper {
    public static final Locale APP_LOCALE = new Locale("pt", "BR");

    private LocaleHelper() {
    }

    public static void applyLocale(Activity activity) {
        Resources res = activity.getResources();
        // Copying keeps every other setting of the current configuration unchanged, so only the
        // locale is replaced.
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(APP_LOCALE);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    public static void apply(Activity activity) {
        applyLocale(activity);
    }
}
