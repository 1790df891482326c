package app.core;

import solvedex.vibeone.activity.SeriesActivity;

import java.util.ArrayList;

/**
 * Loads series for the series screen off the UI thread and always posts a result, even an empty
 * one: mode 0 searches by name, mode 1 loads the first page (50) of a category with its total,
 * mode 2 loads a whole built-in list (01 favourites, 02 recent, 03 recently added). The result is
 * dropped if the screen is finishing or a newer load (or another search or category) has started.
 */
public final class PageLoader implements Runnable {
    public final SeriesActivity activity;
    public final String query;
    public final int requestId;
    public final int mode;

    public PageLoader(SeriesActivity activity, String query, int requestId, int mode) {
        this.activity = activity;
        this.query = query;
        this.requestId = requestId;
        this.mode = mode;
    }

    @Override
    public void run() {
        ArrayList<VodItem> items = new ArrayList<>();
        int total = 0;
        try {
            VodCacheHelper cache = VodCacheHelper.getInstance(activity);
            if (mode == 0) {
                items.addAll(cache.searchSeries(activity.prefs, query));
            } else if (mode == 1) {
                boolean reverse = !Boolean.TRUE.equals(activity.prefs.getFlag("series_order"));
                activity.userSession.prepareSeries(activity.prefs);
                total = cache.countByCategory("series_cache", query);
                items.addAll(activity.userSession.loadSeries(activity.prefs, query, reverse, 0));
            } else if ("01".equals(query)) {
                items.addAll(activity.db.getSeries("fav_series"));
            } else if ("02".equals(query)) {
                items.addAll(activity.db.getSeries("recent_series"));
            } else if ("03".equals(query)) {
                items.addAll(cache.getTopSeries(activity.prefs, 120));
            }
        } catch (Exception e) {
            // Show whatever was collected before the failure.
        }
        final int count = mode == 1 ? total : items.size();
        activity.runOnUiThread(() -> deliver(items, count));
    }

    public final void deliver(ArrayList<VodItem> items, int total) {
        if (activity.isFinishing() || requestId != activity.requestId) {
            return;
        }
        if (!query.equals(mode == 0 ? activity.searchQuery : activity.catId)) {
            return;
        }
        activity.isLoading = false;
        activity.loadedCount = total;
        activity.hasMore = mode == 1 && items.size() < total;
        activity.setContents(items);
    }
}
