package app.core;

import android.view.View;

import solvedex.vibeone.activity.MovieActivity;
import solvedex.vibeone.activity.WebActivity;

/**
 * Buttons of the movie and web screens: MovieActivity kind 0 (search icon) focuses the search box,
 * kind 1 (back arrow) closes the screen; WebActivity kind 27 (back arrow) closes it.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object activity;
    public final int kind;

    public ActionClickListener(MovieActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public ActionClickListener(int kind, WebActivity activity) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            MovieActivity movies = (MovieActivity) activity;
            if (movies.searchInput != null) {
                movies.searchInput.requestFocus();
            }
            return;
        }
        ((android.app.Activity) activity).finish();
    }
}
