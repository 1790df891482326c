package app.core;

import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.ui.GlossyActivity;

/**
 * Callbacks of the Glossy home, by kind: 0 and 1 the ad image loads, 2 the silent re-login,
 * 3 series, 4 movies and 5 live loads (each also reloads its section as a reset-dialog Action).
 */
public final class GlossyCallback extends LoadCallback implements LoadListener, LoginListener, Action {
    public final GlossyActivity activity;
    public final int kind;

    public GlossyCallback(GlossyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final String dateKey() {
        return kind == 3 ? "date_series" : kind == 4 ? "date_movies" : "date_tv";
    }

    /** Before a load: one more update runs under the dialog. */
    @Override
    public void onComplete() {
        if (!activity.isFinishing()) {
            GlossyActivity.beginUpdate(activity);
        }
    }

    @Override
    public void onResult(String status, String message) {
        if (activity.isFinishing()) {
            return;
        }
        String key = dateKey();
        boolean ok = "1".equals(status);
        if (ok) {
            activity.prefs.saveDate(key);
        } else {
            activity.prefs.removeDate(key);
            if ("3".equals(status)) {
                Toasty.makeText(activity, Boolean.TRUE, message, 0);
            } else {
                Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
            }
        }
        activity.updateDateLabel(activity.prefs.getDate(key).isEmpty(), key, Boolean.TRUE);
        GlossyActivity.finishUpdate(activity, ok);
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

    /** Reload of this section (confirmed in the reset dialog). */
    @Override
    public void execute() {
        if (kind == 3) {
            activity.updateSeries();
        } else if (kind == 4) {
            activity.updateMovies();
        } else {
            activity.updateLiveTv();
        }
    }

    /** Ad image failed. */
    @Override
    public void onFinish() {
        activity.hideAdsProgress();
    }

    /** Ad image shown. */
    @Override
    public void onReset() {
        activity.hideAdsProgress();
    }
}
