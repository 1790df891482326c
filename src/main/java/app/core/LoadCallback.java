package app.core;

import android.view.View;

import java.util.ArrayList;

import solvedex.vibeone.activity.LiveTvActivity;

/**
 * Two roles under one name: the image-load callback (onReset once the image is set, onFinish when
 * the load failed; HideProgressCallback, GlossyCallback and core.ActivityCallback extend it), and
 * the live TV screen's channel page callback (kind 1 ChannelLoader, kind 2 FilterRunner on
 * playlist logins): a page with items is appended, an empty page ends the paging.
 */
public class LoadCallback implements ItemLoadListener {
    public final LiveTvActivity activity;
    public final int kind;

    public LoadCallback() {
        this.activity = null;
        this.kind = 0;
    }

    public LoadCallback(LiveTvActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** The image failed to load. */
    public void onFinish() {
    }

    /** The image was set. */
    public void onReset() {
    }

    @Override
    public void onStart() {
        activity.isLoading = true;
        // The spinner shows only while the list is still empty.
        if (activity.channels.isEmpty()) {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.emptyContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEnd(String status, ArrayList data) {
        LiveTvActivity host = this.activity;
        if (host.isFinishing()) {
            return;
        }
        host.isLoading = false;
        host.progressBar.setVisibility(View.GONE);
        if ("1".equals(status) && !data.isEmpty()) {
            host.channels.addAll(data);
            host.pageNumber++;
            host.refreshChannelList(data.size());
            return;
        }
        host.pendingRefresh = Boolean.TRUE;
        // The category has no channels (or the load failed): the empty list is shown.
        if (host.channels.isEmpty()) {
            host.refreshChannelList(0);
            host.updateEmptyState();
        }
    }
}
