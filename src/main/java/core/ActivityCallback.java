package core;

import android.content.SharedPreferences;
import android.view.View;

import com.devappsplay.starcinema.R;

import app.core.Credentials;
import app.core.LoadCallback;
import app.core.LoadListener;
import app.core.LoginListener;
import app.core.ServerAddress;
import solvedex.vibeone.activity.ui.BlackPantherActivity;

/**
 * Callbacks of the Black Panther home, by kind: 0 movies load, 1 live load, 5 series load (each
 * counts towards a running full refresh), 4 the silent re-login, 2 and 3 the ad image loads.
 */
public final class ActivityCallback extends LoadCallback implements LoadListener, LoginListener {
    public final BlackPantherActivity activity;
    public final int kind;

    public ActivityCallback(BlackPantherActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Before a load: the section's progress bar and overlays show. */
    @Override
    public void onComplete() {
        if (activity.isFinishing()) {
            return;
        }
        switch (kind) {
            case 1:
                activity.liveProgress = 0;
                activity.pbLiveTv.setProgress(0);
                activity.pbLiveTv.setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_live_tv).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_live_epg).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_catch_up).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.VISIBLE);
                break;
            case 0:
                activity.moviesProgress = 0;
                activity.pbMovie.setProgress(0);
                activity.pbMovie.setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_movie).setVisibility(View.VISIBLE);
                break;
            default:
                activity.seriesProgress = 0;
                activity.pbSerials.setProgress(0);
                activity.pbSerials.setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_serials).setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onResult(String status, String message) {
        if (activity.isFinishing()) {
            return;
        }
        // Read before the section handler: the last load of a refresh clears the flag.
        boolean refreshing = activity.isRefreshing;
        switch (kind) {
            case 1:
                BlackPantherActivity.onLiveLoaded(activity, status, message);
                break;
            case 0:
                BlackPantherActivity.onMoviesLoaded(activity, status, message);
                break;
            default:
                BlackPantherActivity.onSeriesLoaded(activity, status, message);
                break;
        }
        if (refreshing) {
            BlackPantherActivity.onLoadFinished(activity, "1".equals(status));
        }
    }

    /** The silent re-login: a "1" stores the account again and marks it logged in. */
    @Override
    public void onLoginResult(String status, Credentials credentials, ServerAddress server, String allowedFormats, String baseUrl) {
        if (activity.isFinishing() || !"1".equals(status)) {
            return;
        }
        activity.prefs.saveLogin(credentials, server);
        SharedPreferences.Editor editor = (SharedPreferences.Editor) activity.prefs.editor;
        editor.putBoolean("islogged", true);
        editor.commit();
    }

    /** Ad image shown. */
    @Override
    public void onReset() {
        activity.hideAdsProgress();
    }

    /** Ad image failed: the box hides. */
    @Override
    public void onFinish() {
        activity.hideAdsBox();
    }
}
