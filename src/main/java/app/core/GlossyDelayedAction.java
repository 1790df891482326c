package app.core;

import solvedex.vibeone.activity.ui.GlossyActivity;

/** Glossy home jobs: 0 the panel's popup ad (600 ms after start), 2 closes the update dialog. */
public final class GlossyDelayedAction implements Runnable {
    public final GlossyActivity activity;
    public final int kind;

    public GlossyDelayedAction(GlossyActivity activity, int kind) {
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
            activity.hideDialogs();
        }
    }
}
