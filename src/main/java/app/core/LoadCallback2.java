package app.core;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.ui.VUIActivity;

/**
 * Callbacks of the VUI home, by kind: 0 the silent re-login, 1 series, 2 movies and 3 live loads
 * (each also reloads its section as the reset or download dialog's action).
 */
public final class LoadCallback2 implements LoadListener, LoginListener, Action, InsetsListener {
    public final VUIActivity activity;
    public final int kind;

    public LoadCallback2(VUIActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final String dateKey() {
        return kind == 1 ? "date_series" : kind == 2 ? "date_movies" : "date_tv";
    }

    /** Before a load: one more task under the dialog, and the section's bar shows. */
    @Override
    public void onComplete() {
        if (activity.isFinishing()) {
            return;
        }
        activity.pendingTaskCount++;
        activity.showLoadingDialog("Atualizando conte\u00fados...", true);
        (kind == 1 ? activity.serialsProgressBar : kind == 2 ? activity.movieProgressBar : activity.liveProgressBar)
                .setVisibility(View.VISIBLE);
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
            activity.prefs.resetDate(key);
            if ("3".equals(status)) {
                Toasty.makeText(activity, Boolean.TRUE, message, 0);
            } else {
                Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
            }
        }
        activity.updateDateRow(activity.prefs.getString(key).isEmpty(), key, Boolean.TRUE);
        VUIActivity.onPendingTaskDone(activity, ok);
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

    /** Reload of this section (reset dialog). */
    @Override
    public void execute() {
        if (kind == 1) {
            activity.refreshSeries();
        } else if (kind == 2) {
            activity.refreshMovies();
        } else {
            activity.refreshLive();
        }
    }

    /** Download dialog's confirm. */
    @Override
    public void performAction() {
        execute();
    }
}
