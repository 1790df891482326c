package app.core;

/** A day tab of the archive EPG; the value is the day as yyyy-MM-dd. */
public class DateFilter extends SeasonEntry {
    public DateFilter(String name, String date) {
        super(name, date);
    }

    public String getSelectedDate() {
        return value;
    }
}
