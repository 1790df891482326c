package app.core;

import solvedex.vibeone.activity.DialogActivity;

/** The upgrade notice's callback (kind 13): a required upgrade left undone closes the app. */
public final class DialogCallback {
    public final int kind;
    public final DialogActivity activity;

    public DialogCallback(int kind, DialogActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /** code 0 is the close icon, 1 the cancel button. */
    public void onDismissed(int code) {
        AppUtils.dismissDialog();
        activity.finishAffinity();
    }
}
