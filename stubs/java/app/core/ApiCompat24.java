// Stand-in for Material datepicker's API 24 date-format helpers (shrunk API as called here).
package app.core;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;

import java.util.Locale;

public final class ApiCompat24 {

    public static DateFormat forSkeleton(String skeleton, Locale locale) {
        return DateFormat.getInstanceForSkeleton(skeleton, locale);
    }

    public static TimeZone timeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static void setTimeZone(DateFormat format, TimeZone timeZone) {
        format.setTimeZone(timeZone);
    }

    public static DisplayContext displayContext() {
        return DisplayContext.CAPITALIZATION_FOR_STANDALONE;
    }

    public static void applyDisplayContext(DateFormat format) {
        format.setContext(displayContext());
    }
}
