/*
 * Acts as the tab, item-click and mode-selection listener for a SeriesActivity, with index
 * choosing what an item click means. Index 0 opens the details screen for a content item, and any
 * other value selects a category. Tab selection only scrolls the result pager, whatever the index.
 */
package app.core;

import android.content.Intent;

import solvedex.vibeone.activity.DetailsSeriesActivity;
import solvedex.vibeone.activity.SeriesActivity;

import java.util.ArrayList;

public final class SeriesActivityListener implements TabSelectionListener, ItemClickListener, ModeSelectionListener {
    public final SeriesActivity activity;
    public final int index;

    public SeriesActivityListener(SeriesActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int position) {
        activity.resultPager.scrollToPosition(position);
    }

    @Override
    public void onItemClick(int position) {
        int index = this.index;
        SeriesActivity activity = this.activity;
        switch (index) {
            case 0:
                ArrayList list = activity.contents;
                // A position outside contents starts nothing.
                if (position >= 0 && position < list.size()) {
                    EpisodeItem episode = (EpisodeItem) list.get(position);
                    Intent intent = new Intent(activity, DetailsSeriesActivity.class);
                    intent.putExtra("series_id", episode.getSeriesId());
                    intent.putExtra("series_name", episode.getName());
                    intent.putExtra("series_rating", episode.getRating());
                    activity.startActivity(intent);
                    break;
                }
                break;
            default:
                if (position >= 0) {
                    // Clicking the already selected category again is ignored unless contents are
                    // empty or a search is active; in either of those cases selectCategory runs
                    // again.
                    if (position < activity.categories.size()
                            && (activity.selectedCatIndex != position
                                || activity.contents.isEmpty()
                                || activity.isSearching)) {
                        activity.selectCategory(position);
                        break;
                    }
                    break;
                }
                break;
        }
    }
}
