/*
 * Runs one of three background list loads for a MovieActivity, chosen by mode. Mode 0 searches
 * titles, mode 1 loads the first movie page of a category with its total count, and any other mode
 * builds a category list from playlist items, favourites, recents or top movies. Each branch
 * catches any failure and still posts its partly filled list to the UI thread, together with the
 * requestId and the query.
 */
package app.core;

import solvedex.vibeone.activity.MovieActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MovieListLoader implements Runnable {

    public final int mode;
    public final MovieActivity activity;
    public final String query;
    public final int requestId;

    public MovieListLoader(MovieActivity activity, String query, int requestId, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.query = query;
        this.requestId = requestId;
    }

    @Override
    public final void run() {

        switch (this.mode) {
            case 0: {
                MovieActivity movieActivity = this.activity;
                String searchText = this.query;

                ArrayList<CategoryEntry> filtered = new ArrayList<>();

                try {
                    if ("playlist".equals(movieActivity.pageType)) {

                        // Matching is a case-insensitive substring test under Locale.ROOT; for
                        // example, query "Star" becomes "star" and matches "lone star".
                        String lower = searchText.toLowerCase(Locale.ROOT);

                        // Stop after 350 matches.
                        for (CategoryEntry iptvItem : movieActivity.pendingItems) {

                            // Null entries get an empty name, so they match only an empty query,
                            // and an empty query matches every entry.
                            String name = iptvItem != null ? iptvItem.getName() : "";

                            if (name != null && name.toLowerCase(Locale.ROOT).contains(lower)) {

                                filtered.add(iptvItem);
                            }

                            if (filtered.size() >= 350) {
                                break;
                            }
                        }

                    } else {

                        List<CategoryEntry> result = movieActivity.themeHelper
                                .searchMovies(movieActivity.prefs, searchText);

                        filtered.addAll(result);
                    }

                } catch (Exception e) {
                    // Show whatever was collected before the failure.
                }

                // Posted even after an exception, so the activity always receives a result for
                // this request, possibly an empty one.
                movieActivity.runOnUiThread(new MovieListUpdater2(movieActivity, requestId, searchText, filtered, 0));
                break;
            }

            case 1: {
                MovieActivity movieActivity = this.activity;
                String category = this.query;

                int total = 0;
                ArrayList<CategoryEntry> filtered1 = new ArrayList<>();

                try {

                    // A movie_order value of TRUE turns the date sort off; a missing or false
                    // value sorts by date.
                    boolean sortByDate = !Boolean.TRUE.equals(movieActivity.prefs.getValue("movie_order"));
                    // Runs before the count and page queries, which read the loaded movies.
                    movieActivity.themeHelper.ensureMoviesLoaded(movieActivity.prefs);
                    total = movieActivity.themeHelper.countByCategory("movies_cache", category);
                    // Page index 0 fetches only the first page; total stays 0 if any earlier step
                    // throws.
                    List<CategoryEntry> firstPage = movieActivity.themeHelper.getMoviesPage(movieActivity.prefs, category, sortByDate, 0);
                    filtered1.addAll(firstPage);

                } catch (Exception e) {
                    // Show whatever was collected before the failure.
                }

                movieActivity.runOnUiThread(new MovieListUpdater(movieActivity, requestId, category, total, filtered1));
                break;
            }

            default: {
                MovieActivity movieActivity = this.activity;
                String category = this.query;

                ArrayList<CategoryEntry> filtered0 = new ArrayList<>();

                try {
                    if ("playlist".equals(movieActivity.pageType)) {

                        // Keeps each playlist item whose category id equals the query, with no
                        // 350-item cap as in the search branch.
                        for (CategoryEntry lastItem0 : movieActivity.pendingItems) {

                            if (category.equals(lastItem0.getCategoryId())) {
                                filtered0.add(lastItem0);
                            }
                        }

                    } else if ("01".equals(category)) {

                        // Code 01 loads saved favourites, 02 loads recents and 03 loads the top
                        // 120 movies; any other code adds nothing.
                        filtered0.addAll(movieActivity.database.loadList("fav_movie"));

                    } else if ("02".equals(category)) {

                        filtered0.addAll(movieActivity.database.loadList("recent_movie"));

                    } else if ("03".equals(category)) {
                        filtered0.addAll(movieActivity.themeHelper.getTopMovies(movieActivity.prefs, 120));
                    }

                    // Applied to whatever the branches collected, but skipped if an earlier step
                    // throws.
                    movieActivity.filterCategories(filtered0);

                } catch (Exception e) {
                    // Show whatever was collected before the failure.
                }

                // Both this branch and the search branch post through MovieListUpdater2 and differ
                // only in the final argument: 1 here, 0 for search.
                movieActivity.runOnUiThread(new MovieListUpdater2(movieActivity, requestId, category, filtered0, 1));
            }
        }
    }
}
