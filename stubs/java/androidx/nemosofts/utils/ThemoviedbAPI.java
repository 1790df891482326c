// Stand-in for the nemosofts library ThemoviedbAPI (TMDB URLs on a settable base).
package androidx.nemosofts.utils;

public final class ThemoviedbAPI {

    /** Default base of the TMDB API (ends with "/"); the setting tmdb.base.url, read on each call, replaces it. */
    public static String BASE_URL = "https://api.themoviedb.org/3/";

    private ThemoviedbAPI() {
    }

    public static String getMovieImages(String movieId) {
        return System.getProperty("tmdb.base.url", BASE_URL) + "movie/" + movieId + "/images";
    }
}
