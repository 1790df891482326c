package app.core;

import solvedex.vibeone.activity.CategoriesActivity;

/** Listener the categories screen hands to its panel request helper. */
public final class CategoryListener {
    public final CategoriesActivity activity;

    public CategoryListener(CategoriesActivity activity) {
        this.activity = activity;
    }
}
