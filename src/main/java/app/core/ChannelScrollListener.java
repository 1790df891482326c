/*
 * Watches a channel grid's scroll and, once its last item is on screen, posts a next-page task to
 * the main thread for the host activity chosen by kind. Each host has two Boolean flags, and a
 * load is posted only when both are FALSE. One of them is set to true before posting. While it
 * stays true, later scroll events post nothing more.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import solvedex.vibeone.activity.FilterActivity;
import solvedex.vibeone.activity.FilterPlaylistActivity;
import solvedex.vibeone.activity.LiveTvActivity;

/**
 * Paging of a channel grid: when its last row is shown, the next page is loaded, unless a page is
 * loading or the last one came. Kind 0 the filter screen (TaskRunnable 28), 1 the playlist filter
 * screen (TaskRunnable 29), 2 live TV (UiActionRunner 4).
 */
public final class ChannelScrollListener extends RecyclerScrollListener {
    public final Object host;
    public final LinearLayoutManager layoutManager;
    public final int kind;

    public ChannelScrollListener(Object host, LinearLayoutManager layoutManager, int kind) {
        this.host = host;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        AdapterHolder adapter = recyclerView.getAdapter();
        // Example: with 20 items the load starts only when findLastVisibleItemPosition returns 19
        // or more; an empty adapter never starts one.
        if (adapter == null || adapter.getItemCount() == 0
                || layoutManager.findLastVisibleItemPosition() < adapter.getItemCount() - 1) {
            return;
        }
        // Posting to the main looper runs the task after this scroll callback returns rather than
        // inside it.
        Handler handler = new Handler(Looper.getMainLooper());
        switch (kind) {
            case 0: {
                FilterActivity activity = (FilterActivity) host;
                // Boolean.FALSE.equals treats a null flag like TRUE, so a flag that was never set
                // blocks loading.
                if (Boolean.FALSE.equals(activity.selectionChanged) && Boolean.FALSE.equals(activity.isVisible)) {
                    activity.isVisible = true;
                    handler.post(new TaskRunnable(28, this));
                }
                return;
            }
            case 1: {
                FilterPlaylistActivity activity = (FilterPlaylistActivity) host;
                if (Boolean.FALSE.equals(activity.categorySelected) && Boolean.FALSE.equals(activity.isBusy)) {
                    activity.isBusy = true;
                    handler.post(new TaskRunnable(29, this));
                }
                return;
            }
            // Any kind other than 0 and 1 is taken as live TV, and the host must then be a
            // LiveTvActivity for the cast to succeed.
            default: {
                LiveTvActivity activity = (LiveTvActivity) host;
                if (Boolean.FALSE.equals(activity.isLoading) && Boolean.FALSE.equals(activity.pendingRefresh)) {
                    activity.isLoading = true;
                    handler.post(new UiActionRunner(4, new ChannelLoadCallback(activity)));
                }
            }
        }
    }
}
