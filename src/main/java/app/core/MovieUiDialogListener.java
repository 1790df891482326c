/*
 * One object serves one callback role, and kind decides which of the four interfaces' methods are
 * meaningful. Around each section load, onComplete raises the activity's pending-load counter and
 * shows the spinner. onResult then records success or failure in that section's date and calls
 * onLoadEnded. Logout and a successful re-login both write the islogged flag with a synchronous
 * commit.
 */
package app.core;

import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.ui.MovieUiActivity;

/**
 * Callbacks of the Movie UI home, by kind: 0 logout confirmed (back to the login page), 1 the
 * live TV download confirmed (loads it), 2/3/4 a live/movie/series load (its date is marked or
 * cleared), 5 the silent re-login (a good login is saved).
 */
public final class MovieUiDialogListener implements LogoutListener, InsetsListener, LoadListener, LoginListener {
    public final MovieUiActivity activity;
    public final int kind;

    public MovieUiDialogListener(MovieUiActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onLogout() {
        // The editor is held untyped on the prefs wrapper and cast here, and commit stores the
        // flag before the login page opens.
        SharedPreferences.Editor editor = (SharedPreferences.Editor) activity.dataPrefs.editor;
        editor.putBoolean("islogged", false);
        editor.commit();
        Toast.makeText(activity, activity.getString(R.string.logout_success), Toast.LENGTH_SHORT).show();
        AppUtils.openLoginPage(activity);
    }

    @Override
    public void performAction() {
        activity.loadLiveTv();
    }

    @Override
    public void onComplete() {
        // Raised once per started load; onResult always ends with onLoadEnded unless the screen is
        // already finishing.
        activity.pendingLoads++;
        activity.findViewById(R.id.pb).setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onResult(String status, String message) {
        if (activity.isFinishing()) {
            return;
        }
        // Kind 2 maps to date_tv and kind 3 to date_movies; every other kind, including 4, maps to
        // date_series.
        String key = kind == 2 ? "date_tv" : kind == 3 ? "date_movies" : "date_series";
        if ("1".equals(status)) {
            activity.dataPrefs.markUpdated(key);
        } else {
            activity.dataPrefs.clearUpdated(key);
            // Status "3" carries a message from the load, which is shown as is. Any other status
            // except "1" shows the generic server error.
            if ("3".equals(status)) {
                Toasty.makeText(activity, Boolean.TRUE, message, 0);
            } else {
                Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
            }
        }
        activity.onLoadEnded();
    }

    @Override
    public void onLoginResult(String status, Credentials credentials, ServerAddress server, String allowedFormats, String baseUrl) {
        // A refused or blocked login, or one arriving after the screen started finishing, leaves
        // the saved login and flag untouched.
        if (!activity.isFinishing() && "1".equals(status)) {
            activity.dataPrefs.saveLogin(credentials, server);
            SharedPreferences.Editor editor = (SharedPreferences.Editor) activity.dataPrefs.editor;
            editor.putBoolean("islogged", true);
            editor.commit();
        }
    }
}
