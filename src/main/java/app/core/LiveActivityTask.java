/*
 * Runs one deferred UI step on the live player activity, chosen by kind: focus the player, unlock,
 * hide the lock overlay, move focus to an anchor view, start the current channel, or scroll the
 * category list. The step is fixed at construction, so an instance does the same thing each time
 * it runs.
 */
package app.core;

import android.view.View;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.ExoPlayerLiveActivity;

import java.net.CookieManager;

public final class LiveActivityTask implements Runnable {
    public final int kind;
    public final ExoPlayerLiveActivity activity;

    public LiveActivityTask(ExoPlayerLiveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                activity.playerView.requestFocus();
                return;
            case 1: {
                CookieManager cookies = ExoPlayerLiveActivity.cookieManager;
                activity.setLocked(false);
                return;
            }
            case 2: {
                CookieManager cookies = ExoPlayerLiveActivity.cookieManager;
                activity.hideLockOverlay();
                return;
            }
            case 3: {
                CookieManager cookies = ExoPlayerLiveActivity.cookieManager;
                // Focus moves only while the activity is not finishing and neither the info
                // overlay nor the drawer is open, so this step leaves focus inside those panels
                // alone.
                if (!activity.isFinishing() && !activity.infoOverlayShown && !activity.drawerOpen) {
                    View focused = activity.getCurrentFocus();
                    if (focused != null) {
                        focused.clearFocus();
                    }
                    // The dedicated anchor view takes focus when the layout has one, and the
                    // player view is the fallback. Either view is made focusable but not focusable
                    // in touch mode before focus is requested.
                    View anchor = activity.findViewById(R.id.player_focus_anchor);
                    if (anchor != null) {
                        anchor.setFocusable(true);
                        anchor.setFocusableInTouchMode(false);
                        anchor.requestFocus();
                        return;
                    }
                    activity.playerView.setFocusable(true);
                    activity.playerView.setFocusableInTouchMode(false);
                    activity.playerView.requestFocus();
                    return;
                }
                return;
            }
            case 4: {
                CookieManager cookies = ExoPlayerLiveActivity.cookieManager;
                activity.playCurrentChannel();
                return;
            }
            // Any kind outside 0 to 4 scrolls the category list to the current category index,
            // using the TV-box or the mobile text view id.
            default:
                ExoPlayerLiveActivity.scrollToItem(activity.categoryRecycler, activity.categoryIndex, activity.isTvBox ? R.id.tv_cat_tv : R.id.tv_cat_mob);
        }
    }
}
