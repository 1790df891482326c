package app.core;

import android.content.Intent;
import android.view.View;

import solvedex.vibeone.activity.DetailsSeriesActivity;
import solvedex.vibeone.activity.SeriesActivity;
import solvedex.vibeone.activity.YouTubePlayerActivity;

/**
 * Buttons of the series screens. SeriesActivity: kind 0 (search icon) focuses the search box,
 * kind 1 (back arrow) closes the screen. DetailsSeriesActivity: kind 0 back arrow, 1 favourite,
 * 2 trailer (the YouTube player with the trailer's video id), 3 the episode order dialog (the
 * list is rebuilt when it is submitted).
 */
public final class ClickAction implements View.OnClickListener, FilterListener {
    public final Object activity;
    public final int kind;

    public ClickAction(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (activity instanceof SeriesActivity) {
            SeriesActivity series = (SeriesActivity) activity;
            if (kind == 0) {
                if (series.searchInput != null) series.searchInput.requestFocus();
            } else {
                series.finish();
            }
            return;
        }
        DetailsSeriesActivity details = (DetailsSeriesActivity) activity;
        switch (kind) {
            case 0:
                details.finish();
                break;
            case 1:
                details.toggleFavorite();
                break;
            case 2:
                if (details.unusedText != null && !details.unusedText.isEmpty()) {
                    Intent intent = new Intent(details, YouTubePlayerActivity.class);
                    intent.putExtra("stream_id", details.unusedText);
                    details.startActivity(intent);
                }
                break;
            default:
                AppUtils.showFilterDialog(details, 4, this);
                break;
        }
    }

    @Override
    public void onFilter() {
        ((DetailsSeriesActivity) activity).refreshEpisodes();
    }
}
