package app.core;

import android.view.View;

import solvedex.vibeone.activity.ExoPlayerActivity;

/**
 * Buttons of the video player: 0 and 1 close the media info, 2 the next aspect (resize) mode,
 * 3 the media info, 4 back, 5 hides the controls, 6 the next episode, 7 the episode list, 8 a tap
 * on the lock overlay shows its unlock button again, 9 locks, 10 unlocks, 11 closes the episode
 * list.
 */
public final class ActionClick implements View.OnClickListener {
    public final ExoPlayerActivity activity;
    public final int kind;

    public ActionClick(ExoPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ExoPlayerActivity activity = this.activity;
        switch (kind) {
            case 0:
            case 1:
                activity.showMediaInfo(false);
                break;
            case 2:
                // The five aspect modes (fit, fixed width, fixed height, fill, zoom) in turn.
                activity.resizeMode = (activity.resizeMode + 1) % 5;
                activity.playerView.setResizeMode(activity.resizeMode);
                break;
            case 3:
                activity.showMediaInfo(true);
                break;
            case 4:
                activity.finish();
                break;
            case 5:
                activity.playerView.d();
                break;
            case 6:
                activity.playNextOrHide();
                break;
            case 7:
                activity.showEpisodeList(true);
                break;
            case 8:
                activity.showLockOverlay();
                break;
            case 9:
                activity.setLocked(true);
                break;
            case 10:
                activity.setLocked(false);
                break;
            default:
                activity.showEpisodeList(false);
                break;
        }
    }
}
