package app.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

import solvedex.vibeone.activity.LiveTvActivity;

/**
 * The live TV screen's callbacks, by kind: 0 the category filter screen's result (reloads the
 * categories when it changed something), 1 the panel request helper's listener, 2 a category
 * tapped, 3 the child lock passed, 4 the categories loaded, 5 a channel tapped (plays it), 6 a
 * channel focused (shows its EPG).
 */
public final class ActivityCallback implements ResultCallback, ChildLockCallback, ItemClickListener, CategoryLoadListener {
    public final LiveTvActivity activity;
    public final int kind;

    public ActivityCallback(LiveTvActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void setResult(Object value) {
        // Kind 0: the category filter screen reports RESULT_OK when the hidden categories changed.
        ActivityOutcome outcome = (ActivityOutcome) value;
        if (outcome != null && outcome.resultCode == Activity.RESULT_OK && !activity.isFinishing()) {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(activity, 2), 0);
        }
    }

    @Override
    public void onNoLock() {
        // Kind 3: no PIN is set, or the right one was typed.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(activity, 1), 0);
    }

    @Override
    public void onItemClick(int position) {
        LiveTvActivity host = this.activity;
        switch (kind) {
            case 2:
                // Tapping the shown category again does nothing while it has channels.
                if (position != host.selectedIndex || host.channels.isEmpty()) {
                    host.selectCategory(position);
                }
                return;
            case 5:
                if (position < 0 || position >= host.channels.size()) {
                    return;
                }
                // The player zaps through the list the channel was picked from.
                ApiConfig.getChannels().clear();
                ApiConfig.addChannels(host.channels);
                ApiConfig.setCurrentIndex(position);
                host.playSelectedChannel();
                return;
            default:
                host.showEpgForChannel(position, false);
        }
    }

    @Override
    public void onStart() {
        // Kind 4, before the categories load.
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEnd(String status, ArrayList data) {
        // Kind 4: the categories are shown and the requested one (cat_id), else the first one that
        // is not a built-in row, is opened.
        LiveTvActivity host = this.activity;
        if (host.isFinishing()) {
            return;
        }
        host.progressBar.setVisibility(View.GONE);
        host.categories.clear();
        if ("1".equals(status)) {
            host.categories.addAll(data);
        }
        host.categoryAdapter = new CategoryAdapter2(host, host.categories, new ActivityCallback(host, 2));
        host.categoryList.setAdapter(host.categoryAdapter);
        if (host.categories.isEmpty()) {
            host.updateEmptyState();
            return;
        }
        host.selectCategory(CategoryListRefresher.startIndex(host.categories, host.selectedCategoryId));
    }
}
