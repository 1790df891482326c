/*
 * Click handler for the users-list screen, with its behaviour fixed by the mode given at
 * construction.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.SignInActivity;
import solvedex.vibeone.activity.UsersListActivity;

/** Mode 0 opens the sign-in screen; any other mode starts the ID sync. */
public final class UsersListClickListener implements View.OnClickListener {
    public final int mode;
    public final UsersListActivity activity;

    public UsersListClickListener(UsersListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                {
                    Intent intent = new Intent(activity, SignInActivity.class);
                    // Both extras tell the sign-in screen it came from the users list, with an
                    // empty from value; a fade then replaces the default transition.
                    intent.putExtra("from", "");
                    intent.putExtra("from_users_list", true);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    return;
                }
            default:
                // The sync starts only with a connection; otherwise a toast reports no internet
                // and nothing else runs.
                if (!NetworkUtils.isConnected(activity)) {
                    Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), 0);
                } else {
                    // The dialog, titled for ID syncing, is passed to BackgroundTask with mode 7,
                    // which is run at once.
                    LoadingDialog dialog = new LoadingDialog(activity, "Sincronizando ID");
                    new BackgroundTask(activity, dialog, 7).execute();
                }
        }
    }
}
