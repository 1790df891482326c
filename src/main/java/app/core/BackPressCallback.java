package app.core;

import android.app.Activity;

import solvedex.vibeone.activity.ExoPlayerActivity;
import solvedex.vibeone.activity.ExoPlayerLiveActivity;
import solvedex.vibeone.activity.UsersListActivity;
import solvedex.vibeone.activity.WebActivity;

/**
 * A screen's back handler (OnBackPressedCallback), by kind: the home themes and start screens ask
 * before leaving (2 Black Panther, 7 Glossy, 8 local videos, 14 playlist, 16 player selection,
 * 20 single stream, 22 VUI, 23 Vibe UI), the users list leaves or goes home (21), the players
 * first unlock and close their overlays (3 movie, 4 live), the web page walks its history (24),
 * and the rest close (11, 12, 13 OpenVPN screens, 25 YouTube).
 */
public final class BackPressCallback {
    public boolean enabled = true;
    public final Activity activity;
    public final int kind;

    public BackPressCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void handleOnBackPressed() {
        switch (kind) {
            case 2:
            case 7:
            case 8:
            case 14:
            case 16:
            case 20:
            case 22:
            case 23:
                AppUtils.showExitDialog(activity);
                break;
            case 21:
                ((UsersListActivity) activity).exitOrGoHome();
                break;
            case 3: {
                ExoPlayerActivity player = (ExoPlayerActivity) activity;
                if (player.isLocked) {
                    player.setLocked(false);
                } else if (player.infoPanelShown || player.episodeListShown) {
                    player.dismissOverlays();
                } else {
                    player.finish();
                }
                break;
            }
            case 4: {
                ExoPlayerLiveActivity live = (ExoPlayerLiveActivity) activity;
                if (live.locked) {
                    live.setLocked(false);
                } else if (live.drawerOpen || live.infoOverlayShown) {
                    live.handleBack();
                } else {
                    live.finish();
                }
                break;
            }
            case 24: {
                WebActivity web = (WebActivity) activity;
                if (web.webView != null && web.webView.canGoBack()) {
                    web.webView.goBack();
                } else {
                    web.finish();
                }
                break;
            }
            default:
                activity.finish();
                break;
        }
    }
}
