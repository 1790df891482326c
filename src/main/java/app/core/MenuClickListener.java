/*
 * Routes menu and tile taps to screens or data reloads. The branch is chosen first by the runtime
 * type of the stored target and then by the index given at construction. Home taps on a content
 * section open it only when its stored date is non-empty; otherwise they start loading it instead.
 * Reloading an already loaded section goes through a confirmation dialog, while an empty one loads
 * at once. The toolbar form keeps index -1, and its toolbar callbacks do nothing here.
 */
package app.core;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.AddSingleURLActivity;
import solvedex.vibeone.activity.CatchUpActivity;
import solvedex.vibeone.activity.DownloadActivity;
import solvedex.vibeone.activity.EPGOneActivity;
import solvedex.vibeone.activity.LiveTvActivity;
import solvedex.vibeone.activity.MovieActivity;
import solvedex.vibeone.activity.MultipleScreenActivity;
import solvedex.vibeone.activity.ProfileActivity;
import solvedex.vibeone.activity.RadioActivity;
import solvedex.vibeone.activity.SeriesActivity;
import solvedex.vibeone.activity.SettingActivity;
import solvedex.vibeone.activity.SingleStreamActivity;
import solvedex.vibeone.activity.UsersListActivity;
import solvedex.vibeone.activity.ui.OneUIActivity;
import solvedex.vibeone.activity.ui.VUIActivity;

/**
 * Menu clicks, by owner:
 * - VUI home, by index: 0 multi-screen, 1 settings, 2 live TV, 3 movies, 4 series (each loads first
 *   when its date is empty), 5 EPG guide, 6 multi-screen tile, 7/8/9 reload live/movies/series
 *   (asking first when loaded), 10 refresh all, 11 downloads, 12 catch-up categories, 13 radio
 *   (download dialog when live TV is not loaded), 14 users, 15 profile;
 * - One UI home: 0 refresh all, 1 downloads, 2 users, 3 settings, 4 live TV, 5 movies (each
 *   loads first when its date is empty), 6 multi-screen;
 * - single-stream screen: 0 settings, 1 downloads, 2 add a URL;
 * - ToolbarActionBar: the toolbar menu callback (it holds the toolbar for ActionMenuView's clicks).
 */
public final class MenuClickListener extends ActionBarHolder implements SessionRemovalListener, View.OnClickListener {
    /**
     * Holds either a ToolbarActionBar or one of the three activities; onClick casts it only after
     * an instanceof test.
     */
    public final Object target;
    /**
     * Its meaning depends on the target's type. The toolbar form stores -1, which no branch of
     * onClick reaches.
     */
    public final int index;

    public MenuClickListener(ToolbarActionBar actionBar) {
        this.target = actionBar;
        this.index = -1;
    }

    public MenuClickListener(VUIActivity activity, int index) {
        this.target = activity;
        this.index = index;
    }

    public MenuClickListener(OneUIActivity activity, int index) {
        this.target = activity;
        this.index = index;
    }

    public MenuClickListener(SingleStreamActivity activity, int index) {
        this.target = activity;
        this.index = index;
    }

    @Override
    public boolean onToolbarMenuItem(MenuBuilderApi menu, MenuItem item) {
        // Returns false, reporting the toolbar item as not handled here.
        return false;
    }

    @Override
    public void onSessionRemoved(MenuBuilderApi menu) {
    }

    @Override
    public void onClick(View view) {
        // This screen is checked first. Index 0 opens settings, 1 opens downloads, and any other
        // value, even one outside 0 to 2, opens the add-URL screen.
        if (target instanceof SingleStreamActivity) {
            SingleStreamActivity activity = (SingleStreamActivity) target;
            Class<?> screen = index == 0 ? SettingActivity.class : index == 1 ? DownloadActivity.class : AddSingleURLActivity.class;
            Intent intent = new Intent(activity, screen);
            intent.putExtra("from", "");
            activity.startActivity(intent);
            return;
        }
        if (target instanceof VUIActivity) {
            // A ToolbarActionBar target matches neither branch, so its clicks do nothing.
            onHomeClick((VUIActivity) target);
        } else if (target instanceof OneUIActivity) {
            onOneUiClick((OneUIActivity) target);
        }
    }

    private void onOneUiClick(OneUIActivity activity) {
        // This home reads section dates through getDate, whereas the VUI home reads them through
        // getString.
        PrefsStore prefs = activity.prefManager;
        switch (index) {
            case 0:
                // Refresh-all here starts the loads of sections 0, 1 and 2 directly, with no
                // connectivity check.
                activity.loadSection(0);
                activity.loadSection(1);
                activity.loadSection(2);
                return;
            case 1:
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                return;
            case 2:
                activity.startActivity(new Intent(activity, UsersListActivity.class).putExtra("from_home", true));
                return;
            case 3:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            case 4:
                // An empty date means no successful load is recorded, so the tap loads section 0
                // instead of opening an empty list.
                if (prefs.getDate("date_tv").isEmpty()) {
                    activity.loadSection(0);
                } else {
                    activity.startActivity(new Intent(activity, LiveTvActivity.class).putExtra("pageType", "online"));
                }
                return;
            case 5:
                if (prefs.getDate("date_movies").isEmpty()) {
                    activity.loadSection(1);
                } else {
                    activity.startActivity(new Intent(activity, MovieActivity.class).putExtra("pageType", "online"));
                }
                return;
            // Every index above 5, and any negative one, lands here and opens the multi-screen
            // view.
            default:
                activity.startActivity(new Intent(activity, MultipleScreenActivity.class));
        }
    }

    private void onHomeClick(VUIActivity activity) {
        PrefsStore prefs = activity.prefs;
        switch (index) {
            case 0:
            // Indexes 0 and 6 are two entry points to the same screen.
            case 6:
                activity.startActivity(new Intent(activity, MultipleScreenActivity.class));
                return;
            case 1:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            case 2:
                // For example, when the live date has never been set, the tile calls refreshLive
                // instead of opening the live TV screen.
                if (prefs.getString("date_tv").isEmpty()) {
                    activity.refreshLive();
                } else {
                    activity.startActivity(new Intent(activity, LiveTvActivity.class).putExtra("pageType", "online"));
                }
                return;
            case 3:
                if (prefs.getString("date_movies").isEmpty()) {
                    activity.refreshMovies();
                } else {
                    activity.startActivity(new Intent(activity, MovieActivity.class).putExtra("pageType", "online"));
                }
                return;
            case 4:
                if (prefs.getString("date_series").isEmpty()) {
                    activity.refreshSeries();
                } else {
                    activity.startActivity(new Intent(activity, SeriesActivity.class));
                }
                return;
            case 5:
                activity.startActivity(new Intent(activity, EPGOneActivity.class));
                return;
            case 7:
                // The last argument picks the LoadCallback2 kind for the section: 3 for live, 2
                // for movies and 1 for series. Kind 3 is also what the radio branch passes to its
                // download dialog.
                reload(activity, "date_tv", 3);
                return;
            case 8:
                reload(activity, "date_movies", 2);
                return;
            case 9:
                reload(activity, "date_series", 1);
                return;
            case 10:
                // The check is done once here, so none of the three loads starts while offline.
                if (!NetworkUtils.isConnected(activity)) {
                    Toasty.makeText(activity, Boolean.TRUE, activity.getString(R.string.err_internet_not_connected), 0);
                    return;
                }
                activity.refreshLive();
                activity.refreshMovies();
                activity.refreshSeries();
                return;
            case 11:
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                return;
            case 12:
                activity.startActivity(new Intent(activity, CatchUpActivity.class));
                return;
            case 13:
                // Radio opens only once live TV has a date. Otherwise the download dialog is
                // offered with the same kind-3 callback that a live reload uses.
                if (!prefs.getString("date_tv").isEmpty()) {
                    activity.startActivity(new Intent(activity, RadioActivity.class));
                } else {
                    AppUtils.showDownloadDialog(activity, new LoadCallback2(activity, 3));
                }
                return;
            case 14:
                activity.startActivity(new Intent(activity, UsersListActivity.class).putExtra("from_home", true));
                return;
            // Index 15 and every value not matched above, including negatives, open the profile
            // screen.
            default:
                activity.startActivity(new Intent(activity, ProfileActivity.class));
        }
    }

    /** A loaded section asks first (the dialog clears its date); an empty one loads at once. */
    private static void reload(VUIActivity activity, String dateKey, int callbackKind) {
        // The callback is built up front so the same object either runs now or is handed to the
        // reset dialog, which runs it after confirmation.
        LoadCallback2 reload = new LoadCallback2(activity, callbackKind);
        // For example, reload(activity, "date_movies", 2) runs the kind-2 load at once when the
        // movies date is empty, and shows the reset dialog first when a date is stored.
        if (activity.prefs.getString(dateKey).isEmpty()) {
            reload.execute();
        } else {
            AppUtils.showResetDialog(activity, dateKey, reload);
        }
    }
}
