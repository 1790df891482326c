// Stand-in for the nemosofts library ThemoviedbAPI (TMDB URLs on a settable base).
package androidx.nemosofts.utils;

public final class ThemoviedbAPI {

    /** Base of the TMDB API, ending with "/"; tests and runs point it at a local server. */
    public static String BASE_URL = System.getProperty("tmdb.base.url", "https://api.themoviedb.org/3/");

    private ThemoviedbAPI() {
    }

    public static String getMovieImages(String movieId) {
        return BASE_URL + "movie/" + movieId + "/images";
    }
}
