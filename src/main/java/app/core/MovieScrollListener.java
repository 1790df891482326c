package app.core;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import solvedex.vibeone.activity.MovieActivity;
import solvedex.vibeone.activity.SeriesActivity;

/**
 * Pages the poster grid while it is scrolled down: within 15 items of the end the next page
 * loads (kind 1 the movie screen, 2 the series screen).
 */
public final class MovieScrollListener extends RecyclerScrollListener {
    public final int kind;
    public final Object activity;

    public MovieScrollListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || !(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        int last = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        if (kind == 1) {
            MovieActivity movies = (MovieActivity) activity;
            if (last >= movies.movies.size() - 15) movies.loadNextPage();
        } else {
            SeriesActivity series = (SeriesActivity) activity;
            if (last >= series.contents.size() - 15) series.loadNextPage();
        }
    }
}
