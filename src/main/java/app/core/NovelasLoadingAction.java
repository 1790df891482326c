package app.core;

import android.content.Intent;

import solvedex.vibeone.activity.NovelasAreaActivity;
import solvedex.vibeone.activity.NovelasLoadingActivity;

/**
 * Steps of the novelas loading screen: kind 0 makes sure the series cache is built (off the UI
 * thread), then kind 1 opens the novelas area once and closes the loading screen.
 */
public final class NovelasLoadingAction implements Runnable {
    public final NovelasLoadingActivity activity;
    public final int kind;

    public NovelasLoadingAction(NovelasLoadingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        NovelasLoadingActivity activity = this.activity;
        if (kind == 0) {
            new Thread(() -> {
                VodCacheHelper.getInstance(activity).ensureSeriesLoaded(new CacheStore(activity));
                activity.isLoaded = true;
                activity.uiHandler.post(new NovelasLoadingAction(activity, 1));
            }).start();
            return;
        }
        if (activity.isFinishing() || activity.launchPending) {
            return;
        }
        activity.launchPending = true;
        activity.startActivity(new Intent(activity, NovelasAreaActivity.class));
        activity.finish();
    }
}
