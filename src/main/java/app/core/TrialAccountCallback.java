/*
 * Handles the trial-account request for TrialAccountActivity. While loading it shows the progress
 * dialog; on a result it dismisses the dialog and updates the screen from the status and tag. A
 * "1" status picks the layout by tag and displays the server message; any other status shows a
 * server-not-connected toast.
 */
package app.core;

import android.content.SharedPreferences;
import android.view.View;

import androidx.nemosofts.material.Toasty;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.TrialAccountActivity;

public final class TrialAccountCallback implements TrialResultListener {
    public final TrialAccountActivity activity;

    public TrialAccountCallback(TrialAccountActivity activity) {
        this.activity = activity;
    }

    public void onLoading() {
        this.activity.progressDialog.show();
    }

    public void onResult(String success, String tag, String msg) {
        TrialAccountActivity activity = this.activity;
        // Results that arrive once the activity is finishing are ignored, and the progress dialog
        // is left as it is.
        if (activity.isFinishing()) {
            return;
        }
        activity.progressDialog.dismiss();
        if (success.equals("1")) {
            // Tags "1" and "2" call updateTrialButton with false and true and use setting color 5.
            // Any other tag clears the login text, hides the add buttons, shows the stored
            // "trial_note" and uses setting color 1.
            switch (tag) {
                case "1":
                    TrialAccountActivity.updateTrialButton(activity, false);
                    activity.messageView.setTextColor(activity.getColor(R.color.color_setting_5));
                    break;
                case "2":
                    TrialAccountActivity.updateTrialButton(activity, true);
                    activity.messageView.setTextColor(activity.getColor(R.color.color_setting_5));
                    break;
                default:
                    activity.loginTextView.setText("");
                    activity.addButtonContainer.setVisibility(View.GONE);
                    activity.noteView.setVisibility(View.VISIBLE);
                    // Shows an empty string when no note is stored.
                    activity.noteView.setText(((SharedPreferences) activity.accountListener.preferences).getString("trial_note", ""));
                    activity.messageView.setTextColor(activity.getColor(R.color.color_setting_1));
                    break;
            }
            // The server message is shown in all three tag cases.
            activity.messageView.setText(msg);
            return;
        }
        Toasty.makeText(activity, activity.getString(R.string.err_server_not_connected), 0);
    }
}
