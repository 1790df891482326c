package core;

import android.view.GestureDetector;
import android.view.MotionEvent;

import solvedex.vibeone.activity.ExoPlayerLiveActivity;

/**
 * Touch swipes of the live player: a sideways fling to the right opens the channel list, one to
 * the left closes it. Vertical swipes are the player view's (brightness and volume).
 */
public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    public static final int MIN_DISTANCE = 120;

    public final ExoPlayerLiveActivity activity;

    public GestureHandler(ExoPlayerLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || activity.locked || activity.infoOverlayShown) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        if (Math.abs(dx) < MIN_DISTANCE || Math.abs(dx) < Math.abs(dy)) {
            return false;
        }
        if (dx > 0 && !activity.drawerOpen) {
            activity.setDrawerVisible(true);
            return true;
        }
        if (dx < 0 && activity.drawerOpen) {
            activity.setDrawerVisible(false);
            return true;
        }
        return false;
    }
}
