/*
 * Handles the kids screen's two list callbacks against KidsAreaActivity's lists. A category
 * position stores that category's id, moves the category highlight and re-runs the activity's
 * filters; a position in the filtered titles starts DetailsMovieActivity with the movie's stream
 * id, name, icon and rating as extras.
 */
package core;

import android.content.Intent;

import app.core.CategoryEntry;
import app.core.CategoryItem;
import app.core.ItemClickListener;
import app.core.SelectionListener;
import solvedex.vibeone.activity.DetailsMovieActivity;
import solvedex.vibeone.activity.KidsAreaActivity;

/**
 * Lists of the kids screen: a category row shows that category's titles (onItemClick), a poster
 * opens the movie's details (onSelected).
 */
public final class ItemListener implements ItemClickListener, SelectionListener {
    public final KidsAreaActivity activity;

    public ItemListener(KidsAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // Out-of-range positions, such as -1, are ignored before any state changes.
        if (position < 0 || position >= activity.categories.size()) {
            return;
        }
        activity.selectedCategory = ((CategoryItem) activity.categories.get(position)).getId();
        activity.categoryAdapter.setSelectedPosition(position);
        activity.applyFilters();
    }

    @Override
    public void onSelected(int position) {
        // Positions index filteredMovies, not the full movie list, so they must come from the list
        // showing the filtered titles.
        if (position < 0 || position >= activity.filteredMovies.size()) {
            return;
        }
        CategoryEntry movie = (CategoryEntry) activity.filteredMovies.get(position);
        Intent intent = new Intent(activity, DetailsMovieActivity.class);
        intent.putExtra("stream_id", movie.getStreamId());
        intent.putExtra("stream_name", movie.getName());
        intent.putExtra("stream_icon", movie.getStreamIcon());
        intent.putExtra("stream_rating", movie.getRating());
        activity.startActivity(intent);
    }
}
