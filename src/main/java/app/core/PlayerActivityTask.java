package app.core;

import solvedex.vibeone.activity.ExoPlayerActivity;

/**
 * Kind 2: an episode ended with autoplay on, so the player goes on to the next episode (or hides
 * the skip button after the last one).
 */
public final class PlayerActivityTask implements Runnable {
    public final ExoPlayerActivity activity;
    public final int kind;

    public PlayerActivityTask(ExoPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2 && !activity.isFinishing()) {
            activity.playNextOrHide();
        }
    }
}
