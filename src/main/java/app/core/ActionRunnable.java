package app.core;

import solvedex.vibeone.activity.ui.VibeUIActivity;

/** Kind 6: after a successful Vibe UI refresh, closes the dialog and refills the home rows. */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        VibeUIActivity activity = (VibeUIActivity) target;
        if (activity.isFinishing()) {
            return;
        }
        activity.hideLoading();
        activity.showLastUpdate();
        new ActivityTask(activity, 11).execute();
    }
}
