/*
 * Opens live TV on the category tapped on the categories screen. The position picks a CategoryItem
 * from the activity's items, and its id is sent along with pageType "online".
 */
package app.core;

import android.content.Intent;

import solvedex.vibeone.activity.CategoriesActivity;
import solvedex.vibeone.activity.LiveTvActivity;

/** A live category tapped on the categories screen: opens live TV on that category. */
public final class CategoryClickListener implements SelectionListener {
    public final CategoriesActivity activity;

    public CategoryClickListener(CategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position) {
        // Out-of-range positions, including -1, are dropped without starting anything.
        if (position < 0 || position >= activity.items.size()) {
            return;
        }
        CategoryItem category = (CategoryItem) activity.items.get(position);
        Intent intent = new Intent(activity, LiveTvActivity.class);
        intent.putExtra("pageType", "online");
        intent.putExtra("cat_id", category.getId());
        activity.startActivity(intent);
    }
}
