package app.core;

import android.content.Intent;

import solvedex.vibeone.activity.ExoPlayerLiveActivity;
import solvedex.vibeone.activity.LiveTvActivity;

/**
 * Live TV steps posted to the main loop, by kind: 0 loads the selected category from its first
 * page, 1 opens the live player on the channel set in ApiConfig, 2 loads the categories (the
 * first load, and again after the category filter changed).
 */
public final class DelayedTask implements Runnable {
    public final LiveTvActivity activity;
    public final int kind;

    public DelayedTask(LiveTvActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        LiveTvActivity host = this.activity;
        if (host.isFinishing()) {
            return;
        }
        switch (kind) {
            case 0:
                // A fresh adapter is built for the first page; paging stops at the first empty page.
                host.pageNumber = 1;
                host.adapterCreated = Boolean.FALSE;
                host.pendingRefresh = Boolean.FALSE;
                host.loadChannels();
                return;
            case 1: {
                Intent intent = new Intent(host, ExoPlayerLiveActivity.class);
                intent.putExtra("pageType", host.pageType);
                intent.putExtra("cat_id", host.selectedCategoryId);
                intent.putExtra("cat_pos", Math.max(0, host.selectedIndex));
                host.startActivity(intent);
                return;
            }
            default:
                if (host.pageType.equals("playlist")) {
                    new FilterRunner(host, 4, new ActivityCallback(host, 4)).execute();
                } else {
                    new ChannelLoader(host, 1, new ActivityCallback(host, 4)).execute();
                }
        }
    }
}
