// Stand-in for Material datepicker Month (shrunk API as called here).
package app.core;

import java.util.Calendar;
import java.util.TimeZone;

public class MonthSelection {

    public final Calendar calendar;
    public final int year;
    public final int month;
    public final long timeInMillis;

    public MonthSelection(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Keeps the caller's calendar object itself, while Material's Month stores a copy of it.
        this.calendar = calendar;
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH);
        this.timeInMillis = calendar.getTimeInMillis();
    }

    public static MonthSelection of(int year, int month) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, 1);
        return new MonthSelection(calendar);
    }
}
