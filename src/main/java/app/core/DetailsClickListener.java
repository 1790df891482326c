/*
 * One click listener serves several controls of the movie details screen, and the action code
 * fixed at construction picks the reaction. It can toggle the favourite, close the screen, stop
 * downloads, open the player, the trailer or the gallery, or share the title. Each branch first
 * checks that the data it needs is loaded and otherwise does nothing.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import androidx.nemosofts.utils.YouTubeUtils;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.DetailsMovieActivity;
import solvedex.vibeone.activity.DownloadService;
import solvedex.vibeone.activity.ExoPlayerActivity;
import solvedex.vibeone.activity.GalleryActivity;
import solvedex.vibeone.activity.YouTubePlayerActivity;


public final class DetailsClickListener implements View.OnClickListener {

    /**
     * Codes 0, 1 and 3 toggle the favourite, 2 finishes, and 4–7 stop downloads, play, open the
     * trailer and open the gallery. Any other value shares.
     */
    public final int action;
    public final DetailsMovieActivity activity;

    public DetailsClickListener(DetailsMovieActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        DetailsMovieActivity movieDetails = this.activity;
        switch (i) {
            case 0: {
                movieDetails.toggleFavorite();
                return;
            }
            case 1: {
                movieDetails.toggleFavorite();
                return;
            }
            case 2: {
                movieDetails.finish();
                return;
            }
            case 3: {
                movieDetails.toggleFavorite();
                return;
            }
            case 4: {
                try {
                    // The STOP intent is sent only when items are queued, and any exception from
                    // the check or from startService is swallowed.
                    if (!DownloadService.downloadItems.isEmpty()) {
                        Intent intent = new Intent(movieDetails, DownloadService.class);
                        intent.setAction("com.mydownload.action.STOP");
                        movieDetails.startService(intent);
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 5:
                // The click does nothing until streamInfo is loaded. The title is sent under both
                // movie_name and movie_title.
                if (movieDetails.streamInfo != null) {
                    Intent playerIntent = new Intent(movieDetails, ExoPlayerActivity.class);
                    playerIntent.putExtra("player_type", "movie");
                    playerIntent.putExtra("movie_name", movieDetails.streamInfo.getTitle());
                    playerIntent.putExtra("movie_id", movieDetails.streamInfo.getId());
                    playerIntent.putExtra("movie_title", movieDetails.streamInfo.getTitle());
                    playerIntent.putExtra("movie_container", movieDetails.streamInfo.getExtension());
                    playerIntent.putExtra("movie_rating", movieDetails.streamRating);
                    playerIntent.putExtra("movie_poster", movieDetails.streamIcon);
                    movieDetails.startActivity(playerIntent);
                }
                return;
            case 6: {
                // A visibility of 8 is View.GONE. While the trailer progress bar is visible or
                // invisible, the click is ignored.
                if (movieDetails.findViewById(R.id.pb_trailer).getVisibility() != 8) {
                    return;
                }
                MovieInfo trailerInfo = movieDetails.movieInfo;
                if (trailerInfo != null && !trailerInfo.getTrailerUrl().isEmpty()) {
                    String videoId = movieDetails.movieInfo.getTrailerUrl();
                    // Full links are reduced to the bare YouTube video id
                    if (movieDetails.movieInfo.getTrailerUrl().contains("https://")) {
                        videoId = YouTubeUtils.getVideoId(movieDetails.movieInfo.getTrailerUrl());
                    }
                    // If id extraction yields null, no player opens.
                    if (videoId != null) {
                        Intent trailerIntent = new Intent(movieDetails, YouTubePlayerActivity.class);
                        trailerIntent.putExtra("stream_id", videoId);
                        movieDetails.startActivity(trailerIntent);
                    }
                }
                return;
            }
            case 7:
                MovieInfo galleryInfo = movieDetails.movieInfo;
                // With no details loaded or an empty gallery value, the click does nothing.
                if (galleryInfo == null || galleryInfo.getGallery().isEmpty()) {
                    return;
                }
                Intent galleryIntent = new Intent(movieDetails, GalleryActivity.class);
                galleryIntent.putExtra("tmdb_id", movieDetails.movieInfo.getGallery());
                movieDetails.startActivity(galleryIntent);
                return;
            default:
                MovieInfo shareInfo = movieDetails.movieInfo;
                if (shareInfo == null) {
                    return;
                }
                // The share text is the prefix "Filmes - " followed by the movie title; with no
                // details loaded, nothing is shared.
                new RequestBuilder(movieDetails).share("Filmes - " + movieDetails.movieInfo.getTitle());

        }
    }

}
