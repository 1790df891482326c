/*
 * Routes the home screen's clicks by the index fixed at construction: most indexes highlight a
 * menu button and start a screen, 1 and 11 scroll the home view, 8 starts a refresh and 13 opens a
 * logout dialog with this object as its listener. A refresh creates three new instances with
 * indexes 2, 3 and 4, one per StreamLoadTask, and these act as load listeners. onComplete counts a
 * pending load and shows the loading dialog, while onResult records or clears that section's date
 * and reports to the activity's pending-load tally. The same index is a click target or a load
 * section depending on the role.
 */
package app.core;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.JogosDoDiaActivity;
import solvedex.vibeone.activity.LiveTvActivity;
import solvedex.vibeone.activity.MovieActivity;
import solvedex.vibeone.activity.MultipleScreenActivity;
import solvedex.vibeone.activity.NovelasLoadingActivity;
import solvedex.vibeone.activity.ProfileActivity;
import solvedex.vibeone.activity.SearchActivity;
import solvedex.vibeone.activity.SeriesActivity;
import solvedex.vibeone.activity.UsersListActivity;
import solvedex.vibeone.activity.ui.VibeUIActivity;

/**
 * Vibe UI home clicks by index: 0/15/16 the hero's details, 1 latest rows, 2 live TV, 3 movies,
 * 4 series, 5 my list (favourite movies), 6 novelas, 7 agenda (games of the day), 8 refresh all,
 * 9/10 account profile, 11 back to the top, 12 users, 13 sign out (asks first), 14 multi-screen,
 * 17 movie search.
 * As a load listener, index 2, 3 or 4 stands for the live, movies or series load of a refresh.
 */
public final class VibeClickListener implements View.OnClickListener, LoadListener, LogoutListener {
    public final VibeUIActivity activity;
    public final int index;

    public VibeClickListener(VibeUIActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Any index without a case, such as 0, 15 or 16, reaches the default branch, which calls
        // playHero.
        switch (index) {
            case 1:
                activity.highlightMenu(activity.latestMenuButton);
                if (activity.vibeScroll != null) {
                    // Scrolls so the top edge of the latest-movies list meets the top of the
                    // scroll view; nothing happens when the layout has no scroll view.
                    activity.vibeScroll.smoothScrollTo(0, activity.latestMoviesList.getTop());
                }
                return;
            case 2:
                activity.highlightMenu(activity.liveMenuButton);
                // pageType "online" goes to the live and movie screens; the series screen at case
                // 4 gets no extra.
                activity.startActivity(new Intent(activity, LiveTvActivity.class).putExtra("pageType", "online"));
                return;
            case 3:
                activity.highlightMenu(activity.moviesMenuButton);
                activity.startActivity(new Intent(activity, MovieActivity.class).putExtra("pageType", "online"));
                return;
            case 4:
                activity.highlightMenu(activity.seriesMenuButton);
                activity.startActivity(new Intent(activity, SeriesActivity.class));
                return;
            case 5:
                // Category "01" of the movie screen is the favourites list.
                activity.highlightMenu(activity.myListButton);
                activity.startActivity(new Intent(activity, MovieActivity.class).putExtra("pageType", "online").putExtra("cat_id", "01"));
                return;
            case 6:
                activity.highlightMenu(activity.novelasMenuButton);
                activity.startActivity(new Intent(activity, NovelasLoadingActivity.class));
                return;
            case 7:
                activity.highlightMenu(activity.agendaMenuButton);
                activity.startActivity(new Intent(activity, JogosDoDiaActivity.class));
                return;
            case 8:
                refresh();
                return;
            case 9:
            case 10:
                activity.startActivity(new Intent(activity, ProfileActivity.class));
                return;
            case 11:
                activity.highlightMenu(activity.homeMenuButton);
                if (activity.vibeScroll != null) {
                    activity.vibeScroll.smoothScrollTo(0, 0);
                }
                return;
            case 12:
                activity.startActivity(new Intent(activity, UsersListActivity.class).putExtra("from_home", true));
                return;
            case 13:
                AppUtils.showLogoutDialog(activity, this);
                return;
            case 14:
                activity.startActivity(new Intent(activity, MultipleScreenActivity.class));
                return;
            case 17:
                activity.startActivity(new Intent(activity, SearchActivity.class).putExtra("page", "Movie"));
                return;
            default:
                activity.playHero();
        }
    }

    /** Reloads live, movies and series from the server under one dialog. */
    private void refresh() {
        // With no connection a toast shows and none of the three loads start, so reloadPending
        // keeps its value.
        if (!NetworkUtils.isConnected(activity)) {
            Toasty.makeText(activity, Boolean.TRUE, activity.getString(R.string.err_internet_not_connected), 0);
            return;
        }
        activity.reloadPending = false;
        // Each load gets a fresh listener whose index picks the saved-date key in onResult: 2
        // live, 3 movies, 4 series.
        new StreamLoadTask(activity, new VibeClickListener(activity, 2), 0).execute();
        new StreamLoadTask(activity, new VibeClickListener(activity, 3), 1).execute();
        new StreamLoadTask(activity, new VibeClickListener(activity, 4), 2).execute();
    }

    /** Before one load of a refresh. */
    @Override
    public void onComplete() {
        if (activity.isFinishing()) {
            return;
        }
        // Counts one more outstanding load. Each load's onResult later reports through
        // onPendingLoadDone, so the two callbacks pair up per load, and both skip when the
        // activity is finishing.
        activity.pendingLoads++;
        activity.showLoading("Atualizando conteudos...", true);
    }

    @Override
    public void onResult(String status, String message) {
        if (activity.isFinishing()) {
            return;
        }
        // Index 2 maps to date_tv and 3 to date_movies; any other index, here 4, maps to
        // date_series.
        String key = index == 2 ? "date_tv" : index == 3 ? "date_movies" : "date_series";
        // Only the status string "1" counts as success; any other value, including null, clears
        // the date and shows the server error.
        boolean ok = "1".equals(status);
        if (ok) {
            activity.sessionManager.saveDate(key);
        } else {
            activity.sessionManager.clearDate(key);
            VibeUIActivity.showServerError(activity, status, message);
        }
        // Called for every result, successful or not, with the outcome flag.
        VibeUIActivity.onPendingLoadDone(activity, ok);
    }

    /** Confirmed sign out: the account is no longer logged in and sign-in opens. */
    @Override
    public void onLogout() {
        // The session's editor is held as a plain object and cast here; commit writes the flag
        // synchronously before the login page opens.
        SharedPreferences.Editor editor = (SharedPreferences.Editor) activity.sessionManager.editor;
        editor.putBoolean("islogged", false);
        editor.commit();
        Toast.makeText(activity, activity.getString(R.string.logout_success), Toast.LENGTH_SHORT).show();
        AppUtils.openLoginPage(activity);
    }
}
