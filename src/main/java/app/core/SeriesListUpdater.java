package app.core;

import solvedex.vibeone.activity.SeriesActivity;

import java.util.ArrayList;

/**
 * Appends a later page of a series category (loaded by CategoryLoaderTask kind 1). The page is
 * dropped if the screen is finishing, a newer load started or the category changed; an empty page
 * ends paging.
 */
public final class SeriesListUpdater implements Runnable {
    public final SeriesActivity activity;
    public final int token;
    public final String categoryId;
    public final ArrayList items;
    /** The index of the page after this one. */
    public final int nextPage;

    public SeriesListUpdater(SeriesActivity activity, int token, String categoryId, ArrayList items, int nextPage) {
        this.activity = activity;
        this.token = token;
        this.categoryId = categoryId;
        this.items = items;
        this.nextPage = nextPage;
    }

    @Override
    public void run() {
        SeriesActivity activity = this.activity;
        if (activity.isFinishing() || token != activity.requestId || !categoryId.equals(activity.catId)) {
            return;
        }
        activity.isLoading = false;
        activity.showMoreLoading(false);
        if (items.isEmpty()) {
            activity.hasMore = false;
            return;
        }
        int start = activity.contents.size();
        activity.contents.addAll(items);
        activity.pageIndex = nextPage;
        activity.hasMore = activity.contents.size() < activity.loadedCount;
        activity.contentAdapter.notifyItemRangeInserted(start, items.size());
    }
}
