/*
 * Loads a movie's favorite and resume state for DetailsMovieActivity and applies it to the
 * activity's views. createData queries the activity's favoriteDb with its streamId and streamName
 * and packs the results into a three-element long array. handleData unpacks that array to set the
 * favorite icons and to choose between play and resume with a progress bar. The fields keep the
 * last loaded values between calls.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.DetailsMovieActivity;


public final class MovieStateLoader extends ReceiverHelper {
   public final DetailsMovieActivity activity;
   public boolean isFavorite;
   public boolean hasSeekPosition;
   public long seekPosition;

   public MovieStateLoader(DetailsMovieActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object createData() {
      DetailsMovieActivity activity = this.activity;

      // Any exception from the database is swallowed. Fields not yet set in this call keep their
      // earlier values, which are false and 0 on a new loader.
      try {
         this.isFavorite = activity.favoriteDb.isSaved("fav_movie", activity.streamId);
         this.hasSeekPosition = activity.favoriteDb.hasEntry("movie_seek", activity.streamId, activity.streamName);
         if (this.hasSeekPosition) {
            this.seekPosition = activity.favoriteDb.getPosition("movie_seek", activity.streamId, activity.streamName);
         } else {
            this.seekPosition = 0L;
         }
      } catch (Exception e) {
      }

      // Index 0 is the favorite flag as 1 or 0, index 1 says whether a seek entry exists, and
      // index 2 is the saved position.
      long[] values = new long[3];
      values[0] = this.isFavorite ? 1L : 0L;
      values[1] = this.hasSeekPosition ? 1L : 0L;
      values[2] = this.seekPosition;
      return values;
   }

   @Override
   public final void handleData(Object data) {
      long[] values = (long[])data;
      DetailsMovieActivity activity = this.activity;
      // Nothing is updated once the activity is finishing.
      if (!activity.isFinishing()) {
         boolean isFavorite = values[0] == 1L;
         ImageView favButton = activity.favButton;
         int icon;
         if (isFavorite) {
            icon = R.drawable.ic_favorite;
         } else {
            icon = R.drawable.ic_favorite_border;
         }

         favButton.setImageResource(icon);
         ImageView downloadButton = activity.downloadButton;
         // The download button, when present, shows the same favorite icon.
         if (downloadButton != null) {
            downloadButton.setImageResource(icon);
         }

         TextView playText = (TextView)activity.findViewById(R.id.tv_play_movie);
         ProgressBar progressBar = (ProgressBar)activity.findViewById(R.id.pr_movies);
         long position = values[2];
         if (values[1] == 1L) {
            if (playText != null) {
               playText.setText(R.string.resume);
            }

            if (progressBar != null) {
               // A saved position of 0 or less hides the bar, even though the text still reads
               // resume.
               if (position > 0L) {
                  progressBar.setVisibility(View.VISIBLE);
                  // The position must fit in an int; for example, 3000000000 exceeds 2147483647,
                  // so the check throws ArithmeticException.
                  int progress = (int)position;
                  if (position != progress) {
                     throw new ArithmeticException();
                  }

                  progressBar.setProgress(progress);
                  return;
               }

               progressBar.setVisibility(View.GONE);
            }
         } else {
            if (playText != null) {
               playText.setText(R.string.play);
            }

            if (progressBar != null) {
               progressBar.setVisibility(View.GONE);
            }
         }
      }
   }
}
