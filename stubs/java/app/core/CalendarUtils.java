// Stand-in for Material datepicker UtcDates (shrunk API as called here).
package app.core;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

public final class CalendarUtils {

    /**
     * Nothing here reads timeSource, whereas Material's UtcDates takes today's date from the time
     * source it holds when one is set.
     */
    public static final AtomicReference timeSource = new AtomicReference();

    public static Calendar createUtcCalendar(Calendar source) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (source != null) {
            calendar.setTimeInMillis(source.getTimeInMillis());
        }
        return calendar;
    }

    public static Calendar calendarOf(Calendar source) {
        return createUtcCalendar(source);
    }

    /** A copy of the day with the time of day cleared. */
    public static Calendar copyDay(Calendar source) {
        return clearTime(createUtcCalendar(source));
    }

    public static Calendar copyDay(MonthSelection month) {
        return copyDay(month.calendar);
    }

    public static Calendar clearTime(Calendar calendar) {
        Calendar day = createUtcCalendar(null);
        day.clear();
        day.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return day;
    }
}
