package app.core;

/** A day of the archive EPG: display text (MMM dd) and API date (yyyy-MM-dd). */
public class EpgDate extends DateFilter {
    public EpgDate(String displayDate, String apiDate) {
        super(displayDate, apiDate);
    }

    public String getDisplayDate() {
        return name;
    }

    public String getApiDate() {
        return value;
    }
}
