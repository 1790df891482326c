package app.core;

import solvedex.vibeone.activity.ui.GlossyActivity;

/**
 * Kind 1: the TMDB banner fetch failed, so the Glossy home shows its manual ad instead.
 */
public final class GlossyTask implements Runnable {
    public final GlossyActivity activity;
    public final int kind;

    public GlossyTask(GlossyActivity activity, int kind) {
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
