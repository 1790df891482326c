package app.core;

import solvedex.vibeone.activity.ui.VUIActivity;

/** VUI home jobs: 0 the panel's popup ad (600 ms after start), 1 closes the update dialog. */
public final class DelayedTask2 implements Runnable {
    public final VUIActivity activity;
    public final int kind;

    public DelayedTask2(VUIActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            if (!activity.isFinishing()) {
                AppUtils.showAdsDialog(activity);
            }
        } else {
            activity.dismissLoadingDialog();
        }
    }
}
