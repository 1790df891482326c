/*
 * Opens the screen for a picked search result; all three listener interfaces route to onItemClick,
 * and an out-of-range position does nothing. A channel pick replaces the shared ApiConfig channel
 * list with these results and sets the current index, so the live player can step through them.
 * Series and movie picks pass their fields as extras to the details screen.
 */
package app.core;

import android.content.Intent;

import solvedex.vibeone.activity.DetailsMovieActivity;
import solvedex.vibeone.activity.DetailsSeriesActivity;
import solvedex.vibeone.activity.ExoPlayerLiveActivity;
import solvedex.vibeone.activity.SearchActivity;

import java.util.ArrayList;

/**
 * A search result was picked: kind 0 a channel (the live player zaps through the results), kind 1
 * a series (its details), kind 2 a movie (its details).
 */
public final class SearchItemClick implements ItemClickListener, SelectionListener, ModeSelectionListener {
    public final SearchActivity activity;
    /**
     * Holds EpgItem, EpisodeItem or CategoryEntry objects to match kind; any other type fails with
     * ClassCastException at the cast.
     */
    public final ArrayList items;
    public final int kind;

    public SearchItemClick(SearchActivity activity, ArrayList items, int kind) {
        this.activity = activity;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void onSelected(int position) {
        onItemClick(position);
    }

    @Override
    public void onItemSelected(int position) {
        onItemClick(position);
    }

    @Override
    public void onItemClick(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        Intent intent;
        if (kind == 0) {
            EpgItem channel = (EpgItem) items.get(position);
            // The shared list is cleared before the results are added, so the index refers to this
            // list; e.g. picking the third result sets index 2.
            ApiConfig.getChannels().clear();
            ApiConfig.addChannels(items);
            ApiConfig.setCurrentIndex(position);
            intent = new Intent(activity, ExoPlayerLiveActivity.class);
            // A search screen with pageType "LivePlaylist" sends "playlist"; any other value, null
            // included, sends "online".
            intent.putExtra("pageType", "LivePlaylist".equals(activity.pageType) ? "playlist" : "online");
            intent.putExtra("cat_id", channel.getCategoryId());
            intent.putExtra("cat_pos", 0);
        } else if (kind == 1) {
            EpisodeItem series = (EpisodeItem) items.get(position);
            intent = new Intent(activity, DetailsSeriesActivity.class);
            intent.putExtra("series_id", series.getSeriesId());
            intent.putExtra("series_name", series.getName());
            intent.putExtra("series_rating", series.getRating());
            intent.putExtra("series_cover", series.getCover());
        } else {
            CategoryEntry movie = (CategoryEntry) items.get(position);
            intent = new Intent(activity, DetailsMovieActivity.class);
            intent.putExtra("stream_id", movie.getStreamId());
            intent.putExtra("stream_name", movie.getName());
            intent.putExtra("stream_icon", movie.getStreamIcon());
            intent.putExtra("stream_rating", movie.getRating());
        }
        activity.startActivity(intent);
    }
}
