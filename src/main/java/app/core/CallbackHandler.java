/*
 * Routes taps and selections on the movie screen by kind: kind 0 goes to selectCategory, kind 2
 * goes to actionDialog.scrollToPosition, and every other kind opens DetailsMovieActivity for the
 * movie at that position. onItemClick handles kind 0 itself and passes every other kind to
 * onSelected, so kinds other than 0 behave the same through either callback.
 */
package app.core;

import android.content.Intent;

import solvedex.vibeone.activity.DetailsMovieActivity;
import solvedex.vibeone.activity.MovieActivity;

/**
 * Listeners of the movie screen: kind 0 a category row (selectCategory), kind 1 a poster (opens
 * the movie's details), kind 2 the page helper's callback (records the page shown).
 */
public final class CallbackHandler implements ItemClickListener, SelectionListener {
    public final MovieActivity activity;
    public final int kind;

    public CallbackHandler(MovieActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position) {
        if (kind == 0) {
            activity.selectCategory(position);
        } else {
            onSelected(position);
        }
    }

    @Override
    public void onSelected(int position) {
        if (kind == 0) {
            activity.selectCategory(position);
            return;
        }
        if (kind == 2) {
            activity.actionDialog.scrollToPosition(position);
            return;
        }
        // An out-of-range position does nothing; with 5 movies, position 5 returns here.
        if (position < 0 || position >= activity.movies.size()) {
            return;
        }
        CategoryEntry movie = (CategoryEntry) activity.movies.get(position);
        Intent intent = new Intent(activity, DetailsMovieActivity.class);
        intent.putExtra("stream_id", movie.getStreamId());
        intent.putExtra("stream_name", movie.getName());
        intent.putExtra("stream_icon", movie.getStreamIcon());
        intent.putExtra("stream_rating", movie.getRating());
        activity.startActivity(intent);
    }
}
