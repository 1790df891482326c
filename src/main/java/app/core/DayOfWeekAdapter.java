/*
 * Supplies one header cell per weekday, starting from a chosen first day and wrapping past the end
 * of the week. Each position is shifted by firstDayOfWeek into Calendar's 1-based DAY_OF_WEEK
 * range. getItem returns that value, and getView sets the shared calendar to it to read a short or
 * narrow name for display and a long name for the content description.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Адаптер, що забезпечує відображення назв днів тижня через заголовки.
 */

public final class DayOfWeekAdapter extends BaseAdapter {

    /**
     * Narrow names exist only from API 26, so older versions use the short form.
     */
    public static final int DAY_NAME_STYLE = Build.VERSION.SDK_INT >= 26
            ? Calendar.NARROW_FORMAT
            : Calendar.SHORT;

    public final Calendar calendar = CalendarUtils.calendarOf(null);
    public final int daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
    public final int firstDayOfWeek;

    public DayOfWeekAdapter() {
        this.firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    @Override
    public int getCount() {
        return daysInWeek;
    }

    @Override
    public Object getItem(int position) {
        if (position >= daysInWeek) {
            return null;
        }

        // With firstDayOfWeek 2 and 7 days, position 6 gives 8, which wraps to 1, so the last
        // column is Sunday.
        int calendarPosition = position + firstDayOfWeek;
        if (calendarPosition > daysInWeek) {
            calendarPosition -= daysInWeek;
        }
        return calendarPosition;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;

        if (convertView == null) {
            textView = (TextView) HashUtil.inflate(parent, R.layout.mtrl_calendar_day_of_week, parent, false);
        }

        int day = position + firstDayOfWeek;
        if (day > daysInWeek) {
            day -= daysInWeek;
        }

        // The single calendar field is mutated on every bind, so its DAY_OF_WEEK value changes
        // with each call.
        calendar.set(Calendar.DAY_OF_WEEK, day);

        Locale locale = textView.getResources().getConfiguration().locale;
        String dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, DAY_NAME_STYLE, locale);
        textView.setText(dayName);

        // The visible text uses the resources' locale, while this spoken label uses the default
        // locale.
        String longDayName = String.format(
                parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header),
                calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
        );
        textView.setContentDescription(longDayName);

        return textView;
    }

    public DayOfWeekAdapter(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }
}
