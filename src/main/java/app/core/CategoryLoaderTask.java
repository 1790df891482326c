/*
 * Loads one page of movies or series for a list screen and hands the result to the UI thread; kind
 * 0 serves MovieActivity and every other kind serves SeriesActivity. The sort-order flag is read,
 * the page is fetched into a local list, and an updater carrying requestId, query, items and
 * sortIndex is posted through runOnUiThread.
 */
package app.core;

import solvedex.vibeone.activity.MovieActivity;
import solvedex.vibeone.activity.SeriesActivity;

import java.util.ArrayList;

public final class CategoryLoaderTask implements Runnable {
    public final int kind;
    public final ThemedActivity host;
    public final String query;
    public final int page;
    public final int requestId;
    public final int sortIndex;

    public CategoryLoaderTask(ThemedActivity host, String query, int page, int requestId, int sortIndex, int kind) {
        this.kind = kind;
        this.host = host;
        this.query = query;
        this.page = page;
        this.requestId = requestId;
        this.sortIndex = sortIndex;
    }

    @Override
    public final void run() {
        final int pageNumber;
        final ArrayList items;
        final boolean reverse;
        final int requestId;
        int sortIndex;
        // The host is cast according to kind, so a host of the other activity type raises
        // ClassCastException.
        switch (this.kind) {
            case 0:
                MovieActivity host = (MovieActivity) this.host;
                final String query = this.query;
                pageNumber = this.page;
                requestId = this.requestId;
                items = new ArrayList();
                try {
                    // Order is reversed unless the flag is exactly Boolean.TRUE, so a null or
                    // missing flag gives reverse = true.
                    reverse = !Boolean.TRUE.equals(host.prefs.getFlag("movie_order"));
                    items.addAll(host.themeHelper.loadMovies(host.prefs, query, reverse, pageNumber));
                } catch (Exception e) {
                }

                // Any exception from reading the flag or loading is ignored above, so the updater
                // still runs with an empty or partly filled list.
                sortIndex = this.sortIndex;
                host.runOnUiThread(new MovieListUpdater(host, requestId, query, items, sortIndex));
                break;
            default:
                SeriesActivity host2 = (SeriesActivity) this.host;
                final String query2 = this.query;
                pageNumber = this.page;
                requestId = this.requestId;
                items = new ArrayList();
                try {
                    reverse = !Boolean.TRUE.equals(host2.prefs.getFlag("series_order"));
                    items.addAll(host2.userSession.loadSeries(host2.prefs, query2, reverse, pageNumber));
                } catch (Exception e) {
                }

                sortIndex = this.sortIndex;
                host2.runOnUiThread(new SeriesListUpdater(host2, requestId, query2, items, sortIndex));
        }
    }
}
