package app.core;

import solvedex.vibeone.activity.InitialContentLoadingActivity;

/** Progress and result target of the initial content loading and the device check. */
public final class LoadingHost {
    public final InitialContentLoadingActivity activity;
    public final InitialContentLoadingActivity loadingActivity;

    public LoadingHost(InitialContentLoadingActivity activity) {
        this.activity = activity;
        this.loadingActivity = activity;
    }

    /** percent below 0 only updates the status line (e.g. a retry note). */
    public final void onResult(String title, int percent, String status) {
        if (activity.isFinishing()) {
            return;
        }
        if (percent < 0) {
            if (status != null && activity.subtitleText != null) {
                activity.subtitleText.setText(status);
            }
            return;
        }
        activity.updateProgress(title, percent, status);
        activity.updateStepStates(percent);
    }
}
