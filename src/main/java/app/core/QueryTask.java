package app.core;

import android.view.View;

import solvedex.vibeone.activity.LiveTvActivity;

import java.util.ArrayList;

/**
 * Kind 5: the live TV search, run off the main thread. It finds the channels whose name contains
 * the query (the whole playlist is filtered in playlist mode, the store's search is used
 * otherwise) and shows them, unless a newer search started meanwhile.
 */
public final class QueryTask implements Runnable {
    public final LiveTvActivity activity;
    public final String query;
    public final int token;
    public final int kind;

    public QueryTask(LiveTvActivity activity, String query, int token, int kind) {
        this.activity = activity;
        this.query = query;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList found = new ArrayList();
        try {
            CacheStore store = activity.favoritesManager;
            if ("playlist".equals(activity.pageType)) {
                String q = query.toLowerCase();
                for (Object channel : store.getAllChannels()) {
                    String title = ((EpgItem) channel).getTitle();
                    if (title != null && title.toLowerCase().contains(q)) {
                        found.add(channel);
                    }
                }
            } else {
                found.addAll(store.searchChannels(query));
            }
        } catch (Exception ignored) {
            // A failed search shows the empty state.
        }
        activity.runOnUiThread(() -> {
            // pendingCount moves on with every new search, so an older result is dropped.
            if (activity.isFinishing() || token != activity.pendingCount || !query.equals(activity.lastQuery)) {
                return;
            }
            activity.isLoading = false;
            activity.progressBar.setVisibility(View.GONE);
            activity.channels.clear();
            activity.channels.addAll(found);
            activity.refreshChannelList(found.size());
            activity.updateEmptyState();
        });
    }
}
