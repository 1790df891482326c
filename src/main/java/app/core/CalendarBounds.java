/*
 * Holds a nullable selected time in milliseconds and a DEFAULT_VALUE of 0. Loading the class runs
 * the bound setup below.
 */
package app.core;

import java.util.Calendar;

public final class CalendarBounds {

    public static final int DEFAULT_VALUE = 0;
    public Long selectedTimeMillis;

    static {
        // Both bounds are turned into UTC calendars and passed through clearTime; this runs once,
        // when the class is first used.
        long startMillis = MonthSelection.of(1900, 0).timeInMillis;
        Calendar startCalendar = CalendarUtils.createUtcCalendar(null);
        startCalendar.setTimeInMillis(startMillis);
        CalendarUtils.clearTime(startCalendar).getTimeInMillis();
        long endMillis = MonthSelection.of(2100, 11).timeInMillis;
        Calendar endCalendar = CalendarUtils.createUtcCalendar(null);
        endCalendar.setTimeInMillis(endMillis);
        CalendarUtils.clearTime(endCalendar).getTimeInMillis();
    }
}
