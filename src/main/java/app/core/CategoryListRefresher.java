package app.core;

import java.util.ArrayList;

import solvedex.vibeone.activity.MovieActivity;
import solvedex.vibeone.activity.SeriesActivity;

/**
 * Puts the categories of one background load into the movie (kind 7) or series (any other kind)
 * screen and opens the requested category: the one whose id is the screen's catId, else the first
 * one that is not a built-in entry ("01", "02", "03"), else the first. A load superseded by a newer
 * request, or one that ends on a finishing screen, is dropped.
 */
public final class CategoryListRefresher implements Runnable {
    public final Object activity;
    public final int requestId;
    public final ArrayList categories;
    public final int kind;

    public CategoryListRefresher(Object activity, int requestId, ArrayList categories, int kind) {
        this.activity = activity;
        this.requestId = requestId;
        this.categories = categories;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            MovieActivity movies = (MovieActivity) activity;
            if (movies.isFinishing() || requestId != movies.loadToken) {
                return;
            }
            movies.categories.clear();
            movies.categories.addAll(categories);
            movies.categoryAdapter.notifyDataSetChanged();
            if (movies.categories.isEmpty()) {
                movies.setLoading("", false);
                movies.updateEmptyState();
                return;
            }
            movies.selectCategory(startIndex(movies.categories, movies.catId));
        } else {
            SeriesActivity series = (SeriesActivity) activity;
            if (series.isFinishing() || requestId != series.requestId) {
                return;
            }
            series.categories.clear();
            series.categories.addAll(categories);
            series.categoryAdapter.notifyDataSetChanged();
            if (series.categories.isEmpty()) {
                series.showLoading("", false);
                series.updateEmptyState();
                return;
            }
            series.selectCategory(startIndex(series.categories, series.catId));
        }
    }

    public static int startIndex(ArrayList list, String catId) {
        int firstOwn = -1;
        for (int i = 0; i < list.size(); i++) {
            String id = ((CategoryItem) list.get(i)).getId();
            if (id != null && id.equals(catId)) {
                return i;
            }
            if (firstOwn < 0 && !"01".equals(id) && !"02".equals(id) && !"03".equals(id)) {
                firstOwn = i;
            }
        }
        return Math.max(firstOwn, 0);
    }
}
