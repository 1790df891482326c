/*
 * Runnable posted by the notice screen to route onward after login. Unless the screen is already
 * finishing, kind 0 starts the single stream screen and closes the notice, and any other kind
 * hands over to DialogActivity.goSelectPlayer.
 */
package app.core;

import android.content.Intent;

import solvedex.vibeone.activity.DialogActivity;
import solvedex.vibeone.activity.SingleStreamActivity;

/** Login routing of the notice screen: 0 opens the single stream screen, 1 the player picker. */
public final class DelayedNavigation implements Runnable {
    public final DialogActivity activity;
    public final int kind;

    public DelayedNavigation(DialogActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The task can run after the screen was closed; in that case it navigates nowhere.
        if (activity.isFinishing()) {
            return;
        }
        if (kind == 0) {
            Intent intent = new Intent(activity, SingleStreamActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("from", "");
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        DialogActivity.goSelectPlayer(activity);
    }
}
