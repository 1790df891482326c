package app.core;

import android.view.View;

import androidx.media3.ui.PlayerView;

import solvedex.vibeone.activity.ExoPlayerActivity;

/**
 * The player controls were shown or hidden: the title bar (and the next-episode button of an
 * episode) follow them while the screen is not locked.
 */
public final class ControlsVisibilityListener implements PlayerView.ControllerVisibilityListener {
    public final ExoPlayerActivity activity;

    public ControlsVisibilityListener(ExoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        ExoPlayerActivity activity = this.activity;
        activity.controlsShown = visibility == View.VISIBLE;
        if (activity.isLocked) {
            return;
        }
        if (activity.toolbarView != null) {
            activity.toolbarView.setVisibility(activity.controlsShown ? View.VISIBLE : View.GONE);
        }
        if ("episodes".equals(activity.playerType) && activity.skipNextButton != null) {
            activity.skipNextButton.setVisibility(activity.controlsShown ? View.VISIBLE : View.GONE);
        }
    }
}
