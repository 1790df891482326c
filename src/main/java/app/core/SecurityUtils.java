package app.core;

import android.content.Context;

/** Identity of the running app, for the package check at launch. */
public final class SecurityUtils {

    private SecurityUtils() {
    }

    public static String currentPackageName(Context context) {
        return context.getPackageName();
    }
}
