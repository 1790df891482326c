/*
 * One click listener for the menu of MovieUiActivity, where the int passed at construction picks
 * the action. Most modes open another activity. The live TV, movie and series modes first check a
 * stored date preference and call the activity's loader instead when that preference is empty.
 * Mode 6 refreshes all three catalogs when a network connection exists. Modes 9 and 11 show
 * dialogs whose result goes to a MovieUiDialogListener.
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
import solvedex.vibeone.activity.ui.MovieUiActivity;

public final class MovieMenuClickListener implements View.OnClickListener {
    
    /**
     * Values 0 to 11 each pick a specific action; any other value opens MultipleScreenActivity.
     */
    public final int mode;
    public final MovieUiActivity activity;

    public MovieMenuClickListener(MovieUiActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.startActivity(new Intent(this.activity, SettingActivity.class));
                return;
            case 1:
                // When the stored "date_tv" value is empty, the live TV load runs and nothing
                // opens. Otherwise the live TV list opens with pageType "online".
                if (this.activity.dataPrefs.getString("date_tv").isEmpty()) {
                    this.activity.loadLiveTv();
                    return;
                }
                this.activity.startActivity(new Intent(this.activity, LiveTvActivity.class).putExtra("pageType", "online"));
                return;
            case 2:
                // The same rule holds for movies with "date_movies": an empty value triggers
                // loadMovies, and any other value opens MovieActivity in online mode.
                if (this.activity.dataPrefs.getString("date_movies").isEmpty()) {
                    this.activity.loadMovies();
                    return;
                }
                this.activity.startActivity(new Intent(this.activity, MovieActivity.class).putExtra("pageType", "online"));
                return;
            case 3:
                // An empty "date_series" value triggers loadSeries. Otherwise SeriesActivity
                // opens, and unlike live TV and movies it gets no pageType extra.
                if (this.activity.dataPrefs.getString("date_series").isEmpty()) {
                    this.activity.loadSeries();
                    return;
                }
                this.activity.startActivity(new Intent(this.activity, SeriesActivity.class));
                return;
            case 4:
                this.activity.startActivity(new Intent(this.activity, KidsLoadingActivity.class));
                return;
            case 5:
                this.activity.startActivity(new Intent(this.activity, NovelasLoadingActivity.class));
                return;
            case 6:
                // Without a connection only an error toast appears, and none of the loads run.
                if (!NetworkUtils.isConnected(this.activity)) {
                    Toasty.makeText(this.activity, Boolean.valueOf(true), this.activity.getString(R.string.err_internet_not_connected), 0);
                    return;
                }
                // startRefresh is called first, then all three catalog loads run one after
                // another.
                this.activity.startRefresh();
                this.activity.loadLiveTv();
                this.activity.loadMovies();
                this.activity.loadSeries();
                return;
            case 7:
                this.activity.startActivity(new Intent(this.activity, DownloadActivity.class));
                return;
            case 8:
                this.activity.startActivity(new Intent(this.activity, JogosDoDiaActivity.class));
                return;
            case 9:
                // Radio depends on the live TV date. When that value is empty, a download dialog
                // appears instead, and its result goes to a listener in mode 1.
                if (!this.activity.dataPrefs.getString("date_tv").isEmpty()) {
                    this.activity.startActivity(new Intent(this.activity, RadioActivity.class));
                    return;
                }
                AppUtils.showDownloadDialog(this.activity, new MovieUiDialogListener(this.activity, 1));
                return;
            case 10:
                this.activity.startActivity(new Intent(this.activity, ProfileActivity.class));
                return;
            case 11:
                // Logout goes through a confirmation dialog whose listener uses mode 0.
                AppUtils.showLogoutDialog(this.activity, new MovieUiDialogListener(this.activity, 0));
                return;
            default:
                this.activity.startActivity(new Intent(this.activity, MultipleScreenActivity.class));
                return;
        }
    }
}
