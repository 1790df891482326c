package app.core;

import solvedex.vibeone.activity.ui.BlackPantherActivity;

/**
 * Kind 2: the TMDB banner fetch failed, so the Black Panther home shows its manual ad instead.
 */
public final class BlackPantherTask implements Runnable {
    public final BlackPantherActivity activity;
    public final int kind;

    public BlackPantherTask(BlackPantherActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.loadHomeAds();
        }
    }
}
