package app.core;

import solvedex.vibeone.activity.MovieActivity;

import java.util.ArrayList;

/**
 * Delivers a movie list that loads in one go: mode 0 the results of a name search, mode 1 a whole
 * category (favourites, recent, recently added, a playlist group). Results are dropped if the
 * screen is finishing or a newer load (or another search or category) has started.
 */
public final class MovieListUpdater2 implements Runnable {
    public final MovieActivity activity;
    public final int token;
    public final String key;
    public final ArrayList items;
    public final int mode;

    public MovieListUpdater2(MovieActivity activity, int token, String key, ArrayList items, int mode) {
        this.activity = activity;
        this.token = token;
        this.key = key;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public void run() {
        MovieActivity activity = this.activity;
        if (activity.isFinishing() || token != activity.loadToken) {
            return;
        }
        if (!key.equals(mode == 0 ? activity.searchQuery : activity.catId)) {
            return;
        }
        activity.isLoadingPage = false;
        activity.hasMorePages = false;
        activity.itemCount = items.size();
        activity.showMovies(items);
    }
}
