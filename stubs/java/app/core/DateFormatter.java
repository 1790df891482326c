// Stand-in for androidx.core LocaleList API-24 helpers (shrunk API as called here).
package app.core;

import android.os.LocaleList;

public final class DateFormatter {
    public static String formatTags(LocaleList list) {
        return list.toLanguageTags();
    }

    public static boolean matches(Object other, LocaleList list) {
        return list.equals(other);
    }
}
