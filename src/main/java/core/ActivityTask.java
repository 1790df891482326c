package core;

import java.util.ArrayList;

import app.core.AppUtils;
import app.core.CategoryEntry;
import app.core.MovieListAdapter;
import solvedex.vibeone.activity.ui.BlackPantherActivity;

/**
 * Black Panther jobs: 0 the panel's popup ad (600 ms after start), 1 reloads the recent-movies row
 * from the cache (on a worker thread, the row is updated on the main thread), 3 closes the update
 * dialog after a successful refresh.
 */
public final class ActivityTask implements Runnable {
    public final BlackPantherActivity activity;
    public final int kind;

    public ActivityTask(BlackPantherActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                if (!activity.isFinishing()) {
                    AppUtils.showAdsDialog(activity);
                }
                break;
            case 1: {
                ArrayList<CategoryEntry> movies = activity.loadRecentMovies();
                activity.runOnUiThread(() -> {
                    if (activity.isFinishing()) {
                        return;
                    }
                    activity.recentMovies.clear();
                    activity.recentMovies.addAll(movies);
                    activity.updateRecentMoviesImage();
                    MovieListAdapter adapter = activity.recentMoviesAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            }
            default:
                activity.dismissDialogs();
                break;
        }
    }
}
