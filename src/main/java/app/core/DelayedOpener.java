package app.core;

import solvedex.vibeone.activity.InitialContentLoadingActivity;

/**
 * The loading screen's delayed steps: kind 0 starts the device check, kind 1 opens the start
 * screen of the login once loading has finished.
 */
public final class DelayedOpener implements Runnable {
    public final InitialContentLoadingActivity activity;
    public final int kind;

    public DelayedOpener(InitialContentLoadingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (kind == 0) {
            activity.checkDeviceAccess();
        } else {
            AppUtils.openStartScreen(activity);
        }
    }
}
