package core;

import android.content.Intent;

import app.core.CacheStore;
import app.core.VodCacheHelper;
import solvedex.vibeone.activity.KidsAreaActivity;
import solvedex.vibeone.activity.KidsLoadingActivity;

/**
 * Steps of the kids loading screen: kind 0 makes sure the movie cache is built (off the UI
 * thread), then kind 1 opens the kids area once and closes the loading screen.
 */
public final class MessagesRunnable implements Runnable {
    public final KidsLoadingActivity activity;
    public final int kind;

    public MessagesRunnable(KidsLoadingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        KidsLoadingActivity activity = this.activity;
        if (kind == 0) {
            new Thread(() -> {
                VodCacheHelper.getInstance(activity).ensureMoviesLoaded(new CacheStore(activity));
                activity.handler.post(new MessagesRunnable(activity, 1));
            }).start();
            return;
        }
        if (activity.isFinishing() || activity.isNavigating || activity.isDismissed) {
            return;
        }
        activity.isNavigating = true;
        activity.startActivity(new Intent(activity, KidsAreaActivity.class));
        activity.finish();
    }
}
