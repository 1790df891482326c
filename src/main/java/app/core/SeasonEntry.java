package app.core;

/** A selectable tab with a label and a value: a season of a series or a day of the archive EPG. */
public class SeasonEntry {
    public final String name;
    public final String value;

    public SeasonEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getSeasonNumber() {
        return value;
    }
}
