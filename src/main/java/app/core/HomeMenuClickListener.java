/*
 * Turns a click on one home-screen tile into an action chosen by the fixed index given at
 * construction. Section tiles read the stored date for their section from the activity's prefs. An
 * empty date makes the tap start a reload on the activity instead of opening the section screen.
 * Reset tiles do the reverse: when a date exists, a reset dialog comes before any reload. The
 * refresh-all tile sets shared fields on the activity before it starts all three reloads.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.DownloadActivity;
import solvedex.vibeone.activity.JogosDoDiaActivity;
import solvedex.vibeone.activity.KidsLoadingActivity;
import solvedex.vibeone.activity.LiveTvActivity;
import solvedex.vibeone.activity.MovieActivity;
import solvedex.vibeone.activity.MultipleScreenActivity;
import solvedex.vibeone.activity.NovelasLoadingActivity;
import solvedex.vibeone.activity.ProfileActivity;
import solvedex.vibeone.activity.RadioActivity;
import solvedex.vibeone.activity.SeriesActivity;
import solvedex.vibeone.activity.SettingActivity;
import solvedex.vibeone.activity.UsersListActivity;
import solvedex.vibeone.activity.ui.BlackPantherActivity;

public final class HomeMenuClickListener implements View.OnClickListener {
    /**
     * Tile number that picks the switch branch in onClick; any value without its own case,
     * including negative ones, takes the live TV path.
     */
    public final int index;
    public final BlackPantherActivity activity;

    public HomeMenuClickListener(BlackPantherActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                // An empty date under date_movies reloads movies instead of opening the movie
                // screen with the online page type.
                if (activity.prefs.getDate("date_movies").isEmpty()) {
                    activity.reloadMovies();
                } else {
                    Intent intent = new Intent(activity, MovieActivity.class);
                    intent.putExtra("pageType", "online");
                    activity.startActivity(intent);
                }
                return;
            case 1:
                if (activity.prefs.getDate("date_series").isEmpty()) {
                    activity.reloadSeries();
                } else {
                    activity.startActivity(new Intent(activity, SeriesActivity.class));
                }
                return;
            case 2:
                activity.startActivity(new Intent(activity, KidsLoadingActivity.class));
                return;
            case 3:
                activity.startActivity(new Intent(activity, NovelasLoadingActivity.class));
                return;
            case 4:
                // Reloads TV, movies and series together
                if (!NetworkUtils.isConnected(activity)) {
                    Toasty.makeText(activity, Boolean.TRUE, activity.getString(R.string.err_internet_not_connected), 0);
                } else {
                    // These fields are set before prepareReload and the reloads start; the count
                    // of 3 matches the three reload calls that follow.
                    activity.isRefreshing = true;
                    activity.pendingLoads = 3;
                    activity.allLoadsSucceeded = true;
                    activity.prepareReload();
                    activity.reloadTv();
                    activity.reloadMovies();
                    activity.reloadSeries();
                }
                return;
            case 5:
                // Tiles 5 to 7 reload at once only when no date is stored; otherwise a reset
                // dialog keyed by that date name opens first, with a PanelActionHandler in mode 4,
                // 5 or 6 as its follow-up.
                if (!activity.prefs.getDate("date_tv").isEmpty()) {
                    AppUtils.showResetDialog(activity, "date_tv", new PanelActionHandler(activity, 4));
                } else {
                    activity.reloadTv();
                }
                return;
            case 6:
                if (!activity.prefs.getDate("date_movies").isEmpty()) {
                    AppUtils.showResetDialog(activity, "date_movies", new PanelActionHandler(activity, 5));
                } else {
                    activity.reloadMovies();
                }
                return;
            case 7:
                if (!activity.prefs.getDate("date_series").isEmpty()) {
                    AppUtils.showResetDialog(activity, "date_series", new PanelActionHandler(activity, 6));
                } else {
                    activity.reloadSeries();
                }
                return;
            case 8:
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                return;
            case 9:
                activity.startActivity(new Intent(activity, JogosDoDiaActivity.class));
                return;
            case 10:
                // Radio opens only once a TV date exists; without one, the download dialog is
                // shown with a mode-2 handler instead.
                if (!activity.prefs.getDate("date_tv").isEmpty()) {
                    activity.startActivity(new Intent(activity, RadioActivity.class));
                } else {
                    AppUtils.showDownloadDialog(activity, new PanelActionHandler(activity, 2));
                }
                return;
            case 11:
                activity.startActivity(new Intent(activity, ProfileActivity.class));
                return;
            case 12:
                {
                    Intent intent = new Intent(activity, UsersListActivity.class);
                    intent.putExtra("from_home", true);
                    activity.startActivity(intent);
                    return;
                }
            case 13:
                activity.startActivity(new Intent(activity, MultipleScreenActivity.class));
                return;
            case 14:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            default:
                // Mirrors case 0 for TV: an empty date_tv triggers reloadTv, otherwise live TV
                // opens with the online page type.
                if (activity.prefs.getDate("date_tv").isEmpty()) {
                    activity.reloadTv();
                } else {
                    Intent intent = new Intent(activity, LiveTvActivity.class);
                    intent.putExtra("pageType", "online");
                    activity.startActivity(intent);
                }
                return;
        }
    }
}
