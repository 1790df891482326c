package app.core;

import java.util.ArrayList;

import solvedex.vibeone.activity.KidsAreaActivity;

/**
 * Puts the result of one kids-area load (categories and movies) into the screen and shows every
 * title ("all"). A result of an older load generation, or one for a finishing screen, is dropped.
 */
public final class KidsListRefresher implements Runnable {
    public final KidsAreaActivity activity;
    public final int generation;
    public final ArrayList categories;
    public final ArrayList movies;
    public final ArrayList allCategories;

    public KidsListRefresher(KidsAreaActivity activity, int generation, ArrayList categories, ArrayList movies, ArrayList allCategories) {
        this.activity = activity;
        this.generation = generation;
        this.categories = categories;
        this.movies = movies;
        this.allCategories = allCategories;
    }

    @Override
    public void run() {
        KidsAreaActivity activity = this.activity;
        if (activity.isFinishing() || generation != activity.loadGeneration) {
            return;
        }
        activity.categories.clear();
        activity.categories.addAll(categories);
        activity.allMovies.clear();
        activity.allMovies.addAll(movies);
        activity.categoryAdapter.selectedPosition = 0;
        activity.categoryAdapter.notifyDataSetChanged();
        activity.selectedCategory = "all";
        activity.applyFilters();
    }
}
