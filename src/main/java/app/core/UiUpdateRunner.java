package app.core;

import androidx.nemosofts.utils.FormatUtils;

import solvedex.vibeone.activity.ProfileActivity;

/**
 * Kind 17: shows on the profile card the account expiry just fetched from the server (epoch
 * seconds), formatted as dd/MM/yyyy. A missing or invalid value clears the placeholder.
 */
public final class UiUpdateRunner implements Runnable {
    public final ProfileActivity activity;
    public final String value;
    public final int kind;

    public UiUpdateRunner(ProfileActivity activity, String value, int kind) {
        this.activity = activity;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.cardExpiry == null) {
            return;
        }
        if (ProfileActivity.isValidTimestamp(value)) {
            activity.cardExpiry.setText(FormatUtils.convertIntToDate(value.trim(), "dd/MM/yyyy"));
        } else {
            activity.cardExpiry.setText("");
        }
    }
}
