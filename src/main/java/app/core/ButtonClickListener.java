package app.core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.TrialAccountActivity;
import solvedex.vibeone.activity.UsersListActivity;

/**
 * Button clicks. With an activity (trial screen): 0 opens the users list, 1 asks the panel for the
 * device's trial account and logs in with it (LoadTask type 3). Without one (AppUtils' dialogs):
 * 6 and 7 are the filter dialog's order choices, every other kind closes the dialog.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ButtonClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public ButtonClickListener(int kind) {
        this(null, kind);
    }

    @Override
    public void onClick(View view) {
        if (activity == null) {
            if (kind == 6) {
                AppUtils.sortOrder = Boolean.TRUE;
            } else if (kind == 7) {
                AppUtils.sortOrder = Boolean.FALSE;
            } else {
                AppUtils.dismissDialog();
            }
            return;
        }
        if (kind == 0) {
            Intent intent = new Intent(activity, UsersListActivity.class);
            intent.putExtra("from", "");
            intent.putExtra("from_home", true);
            activity.startActivity(intent);
            return;
        }
        TrialAccountActivity trial = (TrialAccountActivity) activity;
        if (!NetworkUtils.isConnected(trial)) {
            Toasty.makeText(trial, trial.getString(R.string.err_internet_not_connected), 0);
            return;
        }
        new LoadTask(new TrialAccountCallback(trial), trial.apiClient.buildRequest("create_trial", trial.userName, "", "", "")).execute();
    }
}
