// Stand-in for Material datepicker's date-format call (shrunk API as called here).
package app.core;

import android.icu.text.DateFormat;

import java.util.Date;

public final class DateFormatCompat {

    public static String format(DateFormat format, Date date) {
        return format.format(date);
    }
}
