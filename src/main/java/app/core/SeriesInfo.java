/*
 * Immutable holder of a series' details, filled once through the constructor and read through
 * getters.
 */
package app.core;

/** Details of a series (get_series_info "info"). */
public final class SeriesInfo {
    public final String name;
    public final String cover;
    public final String plot;
    public final String director;
    public final String genre;
    public final String releaseDate;
    /**
     * Kept as the string given, not parsed.
     */
    public final String rating;
    /**
     * Has no getter, unlike the other fields, so it is read through the public field.
     */
    public final String rating5;
    public final String trailer;

    /**
     * Arguments are stored in order without checks, so null or empty values reach readers
     * unchanged; nine strings of one type mean a swapped pair still compiles.
     */
    public SeriesInfo(String name, String cover, String plot, String director, String genre, String releaseDate, String rating, String rating5, String trailer) {
        this.name = name;
        this.cover = cover;
        this.plot = plot;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.rating5 = rating5;
        this.trailer = trailer;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getPlot() {
        return plot;
    }

    public String getDirector() {
        return director;
    }

    public String getGenre() {
        return genre;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getRating() {
        return rating;
    }

    public String getTrailer() {
        return trailer;
    }
}
