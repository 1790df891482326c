package app.core;

/** A season of a series: "Temporada N" and its number. */
public class SeasonItem extends SeasonEntry {
    public SeasonItem(String name, String season) {
        super(name, season);
    }

    public String getSeason() {
        return value;
    }
}
