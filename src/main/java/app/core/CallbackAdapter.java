/*
 * Relays the outcome of a saved user's login or playlist download back to the users screen.
 * onDismiss and onPlaylistLoading show the welcome dialog, and both result callbacks close it. On
 * success, onLoginResult stores the session in PrefsStore and preferences and moves to the loading
 * screen, while onPlaylistLoaded caches the items and moves to the playlist screen. Any failure
 * leaves the user on the current screen with a toast.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.InitialContentLoadingActivity;
import solvedex.vibeone.activity.PlaylistActivity;

import java.util.ArrayList;

/**
 * Result of a saved user's login from the users list. Kind 7 is a server login (LoginTask, value is
 * the LoginRequest); kind 6 is a playlist download (LoadTask, value is the playlist name). The
 * welcome dialog shows while the task runs.
 */
public final class CallbackAdapter implements LoginListener, PlaylistListener {
    public final Activity activity;
    public final WelcomeDialog dialog;
    /**
     * Its type depends on which result arrives: onLoginResult casts it to LoginRequest and
     * onPlaylistLoaded to String, so a value of the other type fails with ClassCastException.
     */
    public final Object value;
    public final int kind;

    public CallbackAdapter(Activity activity, WelcomeDialog dialog, Object value, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onDismiss() {
        showDialog();
    }

    @Override
    public void onPlaylistLoading() {
        showDialog();
    }

    @Override
    public void onLoginResult(String status, Credentials credentials, ServerAddress server, String allowedFormats, String baseUrl) {
        // A finishing activity gets no dialog change, toast or navigation, so the result is
        // dropped.
        if (activity.isFinishing()) {
            return;
        }
        dismissDialog();
        // Only the exact status "1" counts as success; "blocked" gets the unauthorized message,
        // and anything else, null included, gets the not-connected message.
        if ("1".equals(status)) {
            LoginRequest user = (LoginRequest) value;
            PrefsStore prefs = new PrefsStore(activity, 18);
            prefs.setCredentials(credentials, server);
            prefs.setBaseUrl(baseUrl);
            prefs.setUserName(user.getUserName());
            // An "xui" account type is stored as login type "one_ui"; every other type, null
            // included, is stored as "stream".
            prefs.setLoginType("xui".equals(user.getType()) ? "one_ui" : "stream");
            SharedPreferences.Editor editor = (SharedPreferences.Editor) prefs.editor;
            // The chosen saved user becomes the active profile.
            editor.putString("user_id", user.getId());
            editor.putBoolean("islogged", true);
            // commit writes synchronously, so user_id and islogged are stored before the next
            // activity is started.
            editor.commit();
            // The new user's catalogue is loaded before the home screen opens.
            Intent intent = new Intent(activity, InitialContentLoadingActivity.class);
            // With CLEAR_TOP, activities above an existing loading screen in the task are closed,
            // and finish() then removes this one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("force_full_load", true);
            intent.putExtra("device_already_validated", true);
            activity.startActivity(intent);
            activity.finish();
        } else if ("blocked".equals(status)) {
            Toasty.makeText(activity, activity.getString(R.string.err_unauthorized_access), 0);
        } else {
            Toasty.makeText(activity, activity.getString(R.string.err_server_not_connected), 0);
        }
    }

    @Override
    public void onPlaylistLoaded(String status, String message, ArrayList items) {
        if (activity.isFinishing()) {
            return;
        }
        dismissDialog();
        if (!"1".equals(status)) {
            // A failed status shows the message passed with the result instead of a fixed string.
            Toasty.makeText(activity, message, 0);
            return;
        }
        // A success with no items writes nothing and keeps the current login type.
        if (items.isEmpty()) {
            Toasty.makeText(activity, activity.getString(R.string.err_no_data_found), 0);
            return;
        }
        new CacheStore(activity).insertAll(items);
        PrefsStore prefs = new PrefsStore(activity, 18);
        prefs.setLoginType("playlist");
        prefs.setUserName((String) value);
        Toast.makeText(activity, "Login realizado com sucesso.", Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, PlaylistActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
    }

    /**
     * Repeated calls show the dialog at most once, and nothing is shown once the activity is
     * finishing.
     */
    private void showDialog() {
        if (!activity.isFinishing() && dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
