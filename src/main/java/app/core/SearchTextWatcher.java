/*
 * Reacts to each finished edit in a screen's search box by casting host to the screen type that
 * kind selects and running that screen's filter or search. Adapter filters refresh the screen's
 * empty state afterwards. The playlist filter rewrites the screen's item list in place from a
 * snapshot kept in allItems. Live TV is debounced through the screen's handler. Movies and series
 * start a background load, or reload the category when the trimmed text is empty. Any kind without
 * its own case falls to the series search.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import solvedex.vibeone.activity.CatchUpActivity;
import solvedex.vibeone.activity.CatchUpLiveActivity;
import solvedex.vibeone.activity.CategoriesActivity;
import solvedex.vibeone.activity.FilterPlaylistActivity;
import solvedex.vibeone.activity.KidsAreaActivity;
import solvedex.vibeone.activity.LiveTvActivity;
import solvedex.vibeone.activity.LocalStorageActivity;
import solvedex.vibeone.activity.MovieActivity;
import solvedex.vibeone.activity.NovelasAreaActivity;
import solvedex.vibeone.activity.SeriesActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Search box of a screen, by kind: 0 catch-up categories, 1 catch-up channels, 2 live categories,
 * 7 local videos (the list is filtered by name); 4 playlist filter (the shown items are filtered
 * by name); 5 kids and 9 novelas (applyFilters); 6 live TV (DeferredTask 26, 300 ms after the last
 * change); 8 movies and 10 series (a name search, or the category again when the box is cleared).
 */
public final class SearchTextWatcher implements TextWatcher {
    /**
     * Its runtime type must match kind; a mismatch throws ClassCastException in afterTextChanged.
     */
    public final Object host;
    public final int kind;
    /**
     * The last task posted for live TV, kept so the next change can cancel it.
     */
    public Runnable pending;
    /**
     * Snapshot of the playlist items, taken when a filter starts and dropped whenever the query is
     * empty.
     */
    public ArrayList allItems;

    public SearchTextWatcher(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable is treated as empty text.
        String text = s == null ? "" : s.toString();
        switch (kind) {
            case 0: {
                CatchUpActivity activity = (CatchUpActivity) host;
                activity.adapter.filter(text);
                activity.updateEmptyState();
                break;
            }
            case 1: {
                CatchUpLiveActivity activity = (CatchUpLiveActivity) host;
                activity.emptyMessage.filter(text);
                activity.updateEmptyState();
                break;
            }
            case 2: {
                CategoriesActivity activity = (CategoriesActivity) host;
                activity.emptyMessage.filter(text);
                activity.updateEmptyState();
                break;
            }
            case 4:
                filterPlaylist((FilterPlaylistActivity) host, text);
                break;
            case 5:
                ((KidsAreaActivity) host).applyFilters();
                break;
            case 6: {
                LiveTvActivity activity = (LiveTvActivity) host;
                // Each change cancels the previous task and reposts, so typing "abc" quickly runs
                // one task, for "abc", 300 ms after the last key.
                if (pending != null) activity.uiHandler.removeCallbacks(pending);
                pending = new DeferredTask(this, text, 26);
                activity.uiHandler.postDelayed(pending, 300);
                break;
            }
            case 7: {
                LocalStorageActivity activity = (LocalStorageActivity) host;
                activity.videoAdapter.filter(text);
                activity.updateEmptyState();
                break;
            }
            case 8:
                searchMovies((MovieActivity) host, text.trim());
                break;
            case 9:
                ((NovelasAreaActivity) host).applyFilters();
                break;
            default:
                searchSeries((SeriesActivity) host, text.trim());
                break;
        }
    }

    /** Keeps the items whose title contains the text; the full list is kept for the next change. */
    public final void filterPlaylist(FilterPlaylistActivity activity, String text) {
        // The snapshot is taken only once, so each later filter narrows from the full list rather
        // than from the already filtered one.
        if (allItems == null) allItems = new ArrayList(activity.items);
        String query = text.trim().toLowerCase(Locale.ROOT);
        activity.items.clear();
        for (Object item : allItems) {
            String title = item instanceof EpgItem ? ((EpgItem) item).getTitle() : null;
            // An empty query keeps everything; matching ignores case under Locale.ROOT, and items
            // that are not EpgItem or have no title are dropped.
            if (query.isEmpty() || (title != null && title.toLowerCase(Locale.ROOT).contains(query))) {
                activity.items.add(item);
            }
        }
        // After an empty query the list is whole again, so the next filter takes a fresh snapshot
        // and picks up any changes to the list.
        if (query.isEmpty()) allItems = null;
        if (activity.listAdapter != null) activity.listAdapter.notifyDataSetChanged();
        activity.updateEmptyView();
    }

    public static void searchMovies(MovieActivity activity, String query) {
        if (query.isEmpty()) {
            activity.isSearching = false;
            activity.searchQuery = "";
            activity.reloadMovies();
            return;
        }
        activity.isSearching = true;
        activity.searchQuery = query;
        // Incrementing loadToken before the thread starts gives this search a number newer than
        // any earlier load; the loader receives it along with page 0.
        int token = ++activity.loadToken;
        activity.isLoadingPage = false;
        activity.setLoadingMore(false);
        activity.setLoading("Carregando conteudos...", true);
        new Thread(new MovieListLoader(activity, query, token, 0)).start();
    }

    public static void searchSeries(SeriesActivity activity, String query) {
        if (query.isEmpty()) {
            activity.isSearching = false;
            activity.searchQuery = "";
            activity.resetAndLoad();
            return;
        }
        activity.isSearching = true;
        activity.searchQuery = query;
        // Same pattern with requestId, the value SeriesListUpdater compares before it appends a
        // page.
        int token = ++activity.requestId;
        activity.isLoading = false;
        activity.showMoreLoading(false);
        activity.showLoading("Carregando conteudos...", true);
        new Thread(new PageLoader(activity, query, token, 0)).start();
    }
}
