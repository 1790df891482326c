/*
 * Receives bitmap-load events for an image on a movie or series details screen; kind 0 means movie
 * and any other kind means series. On placeholder it sets the activity's placeholderRes drawable.
 * On a loaded bitmap it starts a BackgroundTask with this callback and the bitmap. Both paths do
 * nothing once the activity is finishing.
 */
package app.core;

import android.graphics.Bitmap;
import android.widget.ImageView;

import solvedex.vibeone.activity.DetailsMovieActivity;
import solvedex.vibeone.activity.DetailsSeriesActivity;

public final class ImageLoadCallback implements BitmapCallback {

    public final int kind;
    public final ThemedActivity target;
    public final int index;
    public final ImageView imageView;

    public ImageLoadCallback(ThemedActivity target, int i, ImageView imageView, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = i;
        this.imageView = imageView;
    }

    @Override
    public final void showPlaceholder() {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException unless target is a DetailsMovieActivity, so
                // kind 0 must be paired with that screen and other kinds with
                // DetailsSeriesActivity.
                DetailsMovieActivity detailsMovieActivity = (DetailsMovieActivity) target;
                if (!detailsMovieActivity.isFinishing()) {
                    int i = detailsMovieActivity.placeholderRes;
                    imageView.setImageResource(i);
                }
                break;
            default:
                DetailsSeriesActivity detailsSeriesActivity = (DetailsSeriesActivity) target;
                if (!detailsSeriesActivity.isFinishing()) {
                    int i2 = detailsSeriesActivity.placeholderRes;
                    imageView.setImageResource(i2);
                }
        }
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        switch (kind) {
            case 0:
                DetailsMovieActivity detailsMovieActivity = (DetailsMovieActivity) target;
                // A null bitmap or a finishing activity leaves the current image as it is.
                // Otherwise the task gets 1 here and 2 on the series screen.
                if (!detailsMovieActivity.isFinishing() && bitmap != null) {
                    new BackgroundTask(this, bitmap, 1).start();
                    break;
                }
                break;
            default:
                DetailsSeriesActivity detailsSeriesActivity = (DetailsSeriesActivity) target;
                if (!detailsSeriesActivity.isFinishing() && bitmap != null) {
                    new BackgroundTask(this, bitmap, 2).start();
                    break;
                }
        }
    }
}
