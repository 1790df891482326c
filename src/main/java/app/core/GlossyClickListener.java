/*
 * Handles taps on the Glossy home menu using the index fixed at construction. Depending on the
 * index, a tap starts a screen, runs the host activity's live, movies or series updates, or
 * reloads one section through a GlossyCallback. The host activity and its prefs are read on every
 * tap, and a section whose stored date is empty is treated as never loaded. Long presses reuse
 * this class with indexes 3 to 5.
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
import solvedex.vibeone.activity.SeriesActivity;
import solvedex.vibeone.activity.SettingActivity;
import solvedex.vibeone.activity.UsersListActivity;
import solvedex.vibeone.activity.ui.GlossyActivity;

/**
 * Glossy home menu by index: 0 Kids, 1 Novelas, 2 refresh all, 3/4/5 reload live/movies/series
 * (asking first when loaded), 6 downloads, 7 games of the day, 8 profile, 9 users, 10 multi-screen,
 * 11 settings, 12 live TV, 13 movies, 14 series (each loads first when its date is empty).
 */
public final class GlossyClickListener implements View.OnClickListener {
    public final GlossyActivity activity;
    public final int index;

    public GlossyClickListener(GlossyActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // The prefs are read once per tap, but only indexes 12 and up consult them.
        UserSession prefs = activity.prefs;
        switch (index) {
            case 0:
                open(KidsLoadingActivity.class);
                return;
            case 1:
                open(NovelasLoadingActivity.class);
                return;
            case 2:
                // Without a connection, nothing is updated and an error toast shows. Otherwise the
                // three updates run in order: live, then movies, then series.
                if (!NetworkUtils.isConnected(activity)) {
                    Toasty.makeText(activity, Boolean.TRUE, activity.getString(R.string.err_internet_not_connected), 0);
                    return;
                }
                activity.updateLiveTv();
                activity.updateMovies();
                activity.updateSeries();
                return;
            case 3:
                // The second argument is the GlossyCallback kind, and it falls as the index rises:
                // index 3 (live) uses kind 5, index 4 (movies) uses kind 4, and index 5 (series)
                // uses kind 3.
                reload("date_tv", 5);
                return;
            case 4:
                reload("date_movies", 4);
                return;
            case 5:
                reload("date_series", 3);
                return;
            case 6:
                open(DownloadActivity.class);
                return;
            case 7:
                open(JogosDoDiaActivity.class);
                return;
            case 8:
                open(ProfileActivity.class);
                return;
            case 9:
                // Unlike open, this adds from_home=true, so the users list knows it was reached
                // from the home menu.
                activity.startActivity(new Intent(activity, UsersListActivity.class).putExtra("from_home", true));
                return;
            case 10:
                open(MultipleScreenActivity.class);
                return;
            case 11:
                open(SettingActivity.class);
                return;
            case 12:
                // An empty date_tv means live TV was never loaded, so the tap starts a load
                // instead of opening the screen. Once loaded, the screen opens with pageType
                // "online".
                if (prefs.getDate("date_tv").isEmpty()) {
                    activity.updateLiveTv();
                } else {
                    activity.startActivity(new Intent(activity, LiveTvActivity.class).putExtra("pageType", "online"));
                }
                return;
            case 13:
                if (prefs.getDate("date_movies").isEmpty()) {
                    activity.updateMovies();
                } else {
                    activity.startActivity(new Intent(activity, MovieActivity.class).putExtra("pageType", "online"));
                }
                return;
            // Every index other than 0 to 13 lands here, so index 14 and any out-of-range index
            // both act as the series tile.
            default:
                if (prefs.getDate("date_series").isEmpty()) {
                    activity.updateSeries();
                } else {
                    open(SeriesActivity.class);
                }
        }
    }

    /**
     * Starts the screen with a plain Intent that carries no extras.
     */
    private void open(Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }

    /** A loaded section asks first (the dialog clears its date); an empty one loads at once. */
    private void reload(String dateKey, int callbackKind) {
        // The callback is built before the branch so the same object either runs at once or
        // becomes the reset dialog's action.
        GlossyCallback reload = new GlossyCallback(activity, callbackKind);
        if (activity.prefs.getDate(dateKey).isEmpty()) {
            reload.execute();
        } else {
            AppUtils.showResetDialog(activity, dateKey, reload);
        }
    }
}
