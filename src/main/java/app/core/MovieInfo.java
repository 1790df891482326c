/*
 * Holds the eleven detail fields of one movie as immutable strings that the getters return
 * unchanged. getTrailer and getTrailerUrl give the same value, and getGallery returns the stored
 * id rather than any image data.
 */
package app.core;

/** Details of a movie (get_vod_info "info"). getGallery() is the TMDB id the gallery pages use. */
public final class MovieInfo implements MovieData {
    public final String tmdbId;
    public final String title;
    public final String poster;
    public final String releaseDate;
    public final String runtime;
    public final String trailer;
    public final String director;
    public final String cast;
    public final String plot;
    public final String genre;
    public final String rating;

    /**
     * All eleven parameters are strings in a fixed order, so a caller that swaps two of them still
     * compiles. The id comes first and the rating last.
     */
    public MovieInfo(String tmdbId, String title, String poster, String releaseDate, String runtime, String trailer, String director, String cast, String plot, String genre, String rating) {
        this.tmdbId = tmdbId;
        this.title = title;
        this.poster = poster;
        this.releaseDate = releaseDate;
        this.runtime = runtime;
        this.trailer = trailer;
        this.director = director;
        this.cast = cast;
        this.plot = plot;
        this.genre = genre;
        this.rating = rating;
    }

    public String getGallery() {
        return tmdbId;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getTrailer() {
        return trailer;
    }

    public String getTrailerUrl() {
        // Alias of getTrailer; both return the same field.
        return trailer;
    }

    public String getDirector() {
        return director;
    }

    public String getCast() {
        return cast;
    }

    public String getPlot() {
        return plot;
    }

    public String getGenre() {
        return genre;
    }

    public String getRating() {
        return rating;
    }
}
