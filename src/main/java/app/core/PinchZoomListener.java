/*
 * Zooms the player's video view with a pinch. The scale is kept between gestures and clamped to
 * 1x–3x, then applied to both axes of whatever view getZoomTarget returns. A pinch is refused
 * while the player's gestures are locked.
 */
package app.core;

import android.view.ScaleGestureDetector;
import android.view.View;

import solvedex.vibeone.utils.player.CustomPlayerView;

/**
 * Pinch gesture on the player: scales the video view between 1x and 3x.
 */
public final class PinchZoomListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final CustomPlayerView playerView;
    /**
     * Starts at 1x and accumulates across gestures, so a second pinch continues from the zoom the
     * first one left.
     */
    public float scale = 1f;

    public PinchZoomListener(CustomPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // The product is clamped. For example, 2.5 × 1.5 = 3.75 becomes 3, and 1 × 0.5 = 0.5
        // becomes 1.
        scale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), 3f));
        View target = playerView.getZoomTarget();
        if (target != null) {
            target.setScaleX(scale);
            target.setScaleY(scale);
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning false makes the detector ignore the rest of the gesture, so onScale never runs
        // while gesturesLocked is set.
        return !playerView.gesturesLocked;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
