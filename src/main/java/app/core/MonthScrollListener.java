/*
 * Keeps a calendar host in step with its month list during scrolling. Each scroll picks an adapter
 * position and adds it as a month offset to the helper's range start. It stores that month on the
 * host, writes a formatted label and reports the month's index back to the host.
 */
package app.core;

import android.icu.text.DateFormat;
import android.os.Build;
import android.text.format.DateUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class MonthScrollListener extends RecyclerScrollListener {
    public final com.google.android.material.datepicker.c source;
    /**
     * Host whose recyclerView is read and whose currentMonth, monthLabel and current position are
     * updated on every scroll.
     */
    public final MaterialCalendarHost host;

    public MonthScrollListener(MaterialCalendarHost materialCalendarHost, com.google.android.material.datepicker.c source) {
        this.host = materialCalendarHost;
        this.source = source;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int position;
        ScrollHelper scrollHelper = this.source.a;
        MaterialCalendarHost materialCalendarHost = this.host;
        // A negative i takes the position from the view that R0 returns, or -1 when it returns
        // null; any other i uses P0.
        if (i < 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) materialCalendarHost.recyclerView.getLayoutManager();
            View firstVisible = layoutManager.R0(0, layoutManager.v(), false);
            position = firstVisible == null ? -1 : LayoutPositions.getPosition(firstVisible);
        } else {
            position = ((LinearLayoutManager) materialCalendarHost.recyclerView.getLayoutManager()).P0();
        }
        Calendar calendar = CalendarUtils.copyDay(scrollHelper.range.start);
        // Field 2 is Calendar.MONTH: with a range starting in January, position 3 gives April, and
        // position -1 steps one month before the start.
        calendar.add(2, position);
        materialCalendarHost.currentMonth = new MonthSelection(calendar);
        Calendar monthStart = CalendarUtils.copyDay(scrollHelper.range.start);
        monthStart.add(2, position);
        // Field 5 is Calendar.DAY_OF_MONTH, which pins the label date to the first of that month.
        monthStart.set(5, 1);
        Calendar monthCopy = CalendarUtils.copyDay(monthStart);
        monthCopy.get(2);
        monthCopy.get(1);
        monthCopy.getMaximum(7);
        monthCopy.getActualMaximum(5);
        monthCopy.getTimeInMillis();
        long timeInMillis = monthCopy.getTimeInMillis();
        String title;
        // From API 24 the label comes from an ICU DateFormat configured through ApiCompat24; older
        // releases fall back to DateUtils.formatDateTime.
        if (Build.VERSION.SDK_INT >= 24) {
            Locale locale = Locale.getDefault();
            AtomicReference timeSource = CalendarUtils.timeSource;
            DateFormat format = ApiCompat24.forSkeleton("", locale);
            ApiCompat24.setTimeZone(format, ApiCompat24.timeZone());
            ApiCompat24.displayContext();
            ApiCompat24.applyDisplayContext(format);
            title = DateFormatCompat.format(format, new Date(timeInMillis));
        } else {
            title = DateUtils.formatDateTime(null, timeInMillis, 8228);
        }
        materialCalendarHost.monthLabel.setText(title);
        materialCalendarHost.setCurrentPosition(scrollHelper.range.indexOf(materialCalendarHost.currentMonth));
    }
}
