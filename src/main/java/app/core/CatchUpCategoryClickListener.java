/*
 * Opens the catch-up live screen for a tapped catch-up category. The position picks a CategoryItem
 * from the activity's items list, and that item's id and name go out as the "cat_id" and
 * "cat_name" extras.
 */
package app.core;

import android.content.Intent;

import solvedex.vibeone.activity.CatchUpActivity;
import solvedex.vibeone.activity.CatchUpLiveActivity;

/** A catch-up category tapped: opens its channels that keep an archive. */
public final class CatchUpCategoryClickListener implements SelectionListener {
    public final CatchUpActivity activity;

    public CatchUpCategoryClickListener(CatchUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position) {
        // A position outside items starts nothing. This covers -1 and a position past the end of a
        // list that has since shrunk.
        if (position < 0 || position >= activity.items.size()) {
            return;
        }
        CategoryItem category = (CategoryItem) activity.items.get(position);
        Intent intent = new Intent(activity, CatchUpLiveActivity.class);
        intent.putExtra("cat_id", category.getId());
        intent.putExtra("cat_name", category.getName());
        activity.startActivity(intent);
    }
}
