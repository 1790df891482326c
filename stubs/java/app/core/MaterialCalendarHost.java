// Stand-in for Material MaterialCalendar (shrunk API as called here).
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the calendar's views and shown month as plain fields.
 */
public class MaterialCalendarHost {

    public RecyclerView recyclerView;
    public View hostView;
    public TextView monthLabel;
    public MonthSelection currentMonth;
    public int currentPosition;

    public void setCurrentPosition(int position) {
        currentPosition = position;
    }
}
