package app.core;

import solvedex.vibeone.activity.ExoPlayerActivity;

/** Posted steps of the video player: kind 0 hides the lock overlay's button, 3 starts playback. */
public final class ActivityRunnable implements Runnable {
    public final ExoPlayerActivity activity;
    public final int kind;

    public ActivityRunnable(ExoPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.hideLockOverlay();
        } else {
            activity.startPlayback();
        }
    }
}
