package app.core;

import android.app.Activity;
import android.os.CountDownTimer;

import solvedex.vibeone.activity.ExoPlayerActivity;
import solvedex.vibeone.activity.ExoPlayerLiveActivity;

/**
 * Auto-hide timer of the player screens: when the time runs out the player controls are hidden.
 * Kind 0 is the movie player, any other kind the live player.
 */
public final class PlayerCountdownTimer extends CountDownTimer {
    public final Activity activity;
    public final int kind;

    public PlayerCountdownTimer(Activity activity, long millisInFuture, int kind) {
        super(millisInFuture, 1000L);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (activity.isFinishing()) {
            return;
        }
        if (kind == 0) {
            ((ExoPlayerActivity) activity).playerView.d();
        } else {
            ((ExoPlayerLiveActivity) activity).playerView.d();
        }
    }
}
