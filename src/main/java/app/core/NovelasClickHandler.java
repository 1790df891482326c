/*
 * Handles taps on the two lists of the novelas screen and works directly on the activity's public
 * state. A category tap records the category id, moves the adapter's highlight and re-runs the
 * activity's filtering. A poster tap reads filteredSeries, so positions must index the list as it
 * was filtered last.
 */
package app.core;

import android.content.Intent;

import solvedex.vibeone.activity.DetailsSeriesActivity;
import solvedex.vibeone.activity.NovelasAreaActivity;

/**
 * Lists of the novelas screen: a category row shows that category's series (onItemClick), a
 * poster opens the series' details (onItemSelected, the poster handlers' call).
 */
public final class NovelasClickHandler implements ItemClickListener, ModeSelectionListener {
    public final NovelasAreaActivity activity;

    public NovelasClickHandler(NovelasAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // Ignores a position outside the list, for example one still reported after the list was
        // replaced.
        if (position < 0 || position >= activity.categories.size()) {
            return;
        }
        // The selected id is stored before applyFilters runs, because the filtering reads the new
        // category.
        activity.selectedCategory = activity.categories.get(position).getId();
        activity.categoryAdapter.setSelectedPosition(position);
        activity.applyFilters();
    }

    @Override
    public void onItemSelected(int position) {
        // The range is checked against filteredSeries, the list the poster adapter shows, not the
        // full series list.
        if (position < 0 || position >= activity.filteredSeries.size()) {
            return;
        }
        EpisodeItem series = activity.filteredSeries.get(position);
        // The details screen gets the series id, name, rating and cover as extras.
        Intent intent = new Intent(activity, DetailsSeriesActivity.class);
        intent.putExtra("series_id", series.getSeriesId());
        intent.putExtra("series_name", series.getName());
        intent.putExtra("series_rating", series.getRating());
        intent.putExtra("series_cover", series.getCover());
        activity.startActivity(intent);
    }
}
