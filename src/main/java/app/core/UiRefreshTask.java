/*
 * Reads the three catalogue totals from the renewal manager's preferences in createData. In
 * handleData it writes them into the live, movies and series total views, unless the activity is
 * finishing.
 */
package app.core;

import android.content.SharedPreferences;

import solvedex.vibeone.activity.ui.VUIActivity;

/** Kind 1: the VUI tiles' totals (live channels, movies, series) from the cached catalogue. */
public final class UiRefreshTask extends ReceiverHelper {
    public final VUIActivity activity;
    public final int kind;

    public UiRefreshTask(VUIActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object createData() {
        SharedPreferences cache = activity.renewalManager.prefs;
        // The order is live, movies, series, which handleData reads by index; a key that was never
        // stored reads as 0.
        return new int[]{cache.getInt("live_size_all", 0), cache.getInt("movie_size_all", 0), cache.getInt("series_size_all", 0)};
    }

    @Override
    public void handleData(Object data) {
        if (activity.isFinishing()) {
            return;
        }
        int[] totals = (int[]) data;
        activity.totalLiveText.setText(String.valueOf(totals[0]));
        activity.totalMoviesText.setText(String.valueOf(totals[1]));
        activity.totalSerialsText.setText(String.valueOf(totals[2]));
    }
}
