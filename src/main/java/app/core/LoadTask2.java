/*
 * Runs one of three loads, and the constructor called fixes which one. createData does the work
 * and returns the status "1" or "0" while filling the shared results list. onPause sets up the
 * loading UI, and handleData takes that status string and applies the results to the calling
 * activity. Both searches read a CacheStore made from the search activity and keep at most 20
 * items. The details load parses player_api.php JSON into results and extras, and on failure
 * retries through the activity up to three times.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.FormatUtils;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.DetailsMovieActivity;
import solvedex.vibeone.activity.SearchActivity;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * {@link ReceiverHelper} handling channel search, movie search and movie details
 * loading. The operation is selected by {@link #taskType}.
 */
public final class LoadTask2 extends ReceiverHelper {

    /**
     * 0 is channel search, 1 is movie search and 2 is movie details; each overridden method
     * switches on it, and the default branch serves 2.
     */
    public final int taskType;
    /**
     * Held as Object and cast per task: a SearchResultCallback for both searches and an
     * AppSessionTracker for details.
     */
    public final Object listener;
    /**
     * The isLiveTv flag for the searches, or an ArrayList that collects StreamInfo for details.
     */
    public final Serializable extras;
    /**
     * The query string for the searches, or the RequestContext for details.
     */
    public final Object argument;
    /**
     * CacheStore for the searches and PrefsStore for details; createData casts it to match
     * taskType.
     */
    public final Object worker;
    /**
     * Holds up to 20 search matches, or at most one MovieInfo for details, and handleData reads
     * it.
     */
    public final ArrayList results = new ArrayList();

    public LoadTask2(SearchActivity activity, Boolean isLiveTv, String query, SearchResultCallback callback) {
        super();
        this.taskType = 0;
        this.listener = callback;
        this.extras = isLiveTv;
        this.argument = query;
        this.worker = new CacheStore(activity);
    }

    /**
     * The extra byte argument only tells this overload apart from the channel-search one, and it
     * sets taskType 1.
     */
    public LoadTask2(SearchActivity activity, Boolean isLiveTv, String query, SearchResultCallback callback, byte ignore) {
        super();
        this.taskType = 1;
        this.listener = callback;
        this.extras = isLiveTv;
        this.argument = query;
        this.worker = new CacheStore(activity);
    }

    public LoadTask2(DetailsMovieActivity activity, AppSessionTracker callback, RequestContext context) {
        super();
        this.taskType = 2;
        this.extras = new ArrayList();
        this.listener = callback;
        this.argument = context;
        this.worker = new PrefsStore(activity, 18);
    }

    @Override
    public final Object createData() {
        // The status starts at "0", and a branch sets "1" only after its work ends without an
        // exception.
        String result = "0";
        String query;
        CacheStore dbHandler;

        switch (this.taskType) {
            case 0:
                query = (String) this.argument;
                dbHandler = (CacheStore) this.worker;
                
                try {
                    int limit;
                    ArrayList allChannels = new ArrayList();
                    // With isLiveTv true, every channel is loaded and matched here on title,
                    // ignoring case; otherwise searchChannels in the store does the matching.
                    if (Boolean.TRUE.equals((Boolean) this.extras)) {
                        ArrayList fetchedChannels = new ArrayList(dbHandler.getAllChannels());
                        // A store with no channels returns "0" at once.
                        if (fetchedChannels.isEmpty()) {
                            return result;
                        }
                        for (Object obj : fetchedChannels) {
                            if (((EpgItem) obj).getTitle().toLowerCase().contains(query.toLowerCase())) {
                                allChannels.add(obj);
                            }
                        }
                    } else {
                        allChannels.addAll(dbHandler.searchChannels(query));
                    }
                    // The min caps the copy: 35 matches keep the first 20, and 7 matches keep all
                    // 7. An empty match list leaves the status "0".
                    if (!allChannels.isEmpty() && (limit = Math.min(20, allChannels.size())) > 0) {
                        for (int i = 0; i < limit; i++) {
                            this.results.add(allChannels.get(i));
                        }
                        result = "1";
                    }
                } catch (Exception ex) {
                    // result stays "0"
                }
                return result;

            case 1:
                query = (String) this.argument;
                dbHandler = (CacheStore) this.worker;

                try {
                    ArrayList allMovies = new ArrayList();
                    // A true flag fetches every stored movie, and a false one fetches only what
                    // searchMovies returns.
                    if (Boolean.TRUE.equals((Boolean) this.extras)) {
                        allMovies.addAll(dbHandler.getAllMovies());
                    } else {
                        allMovies.addAll(dbHandler.searchMovies(query));
                    }
                    // Every movie goes through the name filter, and at most 20 matches are kept in
                    // store order, as for channels.
                    if (!allMovies.isEmpty()) {
                        for (int i = 0; i < allMovies.size() && this.results.size() < 20; i++) {
                            CategoryEntry movie = (CategoryEntry) allMovies.get(i);
                            if (movie.getName().toLowerCase().contains(query.toLowerCase())) {
                                this.results.add(movie);
                            }
                        }
                        // The status is "1" whenever the list was non-empty, even if the filter
                        // kept nothing; handleData then shows the empty state and a no-data toast.
                        result = "1";
                    }
                } catch (Exception ex) {
                    // result stays "0"
                }
                return result;

            default:
                try {
                    RequestContext context = (RequestContext) this.argument;
                    // Fetches the API response for this request context; a network or JSON failure
                    // falls into the catch with the status "0".
                    String content = PlayerUtils.fetchContent(((PrefsStore) this.worker).getUrl("player_api.php"), context);
                    JSONObject json = new JSONObject(content);

                    if (json.has("info")) {
                        JSONObject info = json.getJSONObject("info");
                        String tmdbId = info.optString("tmdb_id", "");
                        String name = info.optString("name", "");
                        // Absent fields default to empty text, except the image, which defaults to
                        // the text "null"; spaces in the image are replaced with %20 for use in a
                        // URL.
                        String image = info.optString("movie_image", "null").replace(" ", "%20");
                        String date = info.optString("release_date", "");
                        String runtime = info.optString("episode_run_time", "");
                        String trailer = info.optString("youtube_trailer", "");
                        String director = info.optString("director", "");
                        String cast = info.optString("cast", "");
                        String plot = info.optString("plot", "");
                        String genre = info.optString("genre", "");
                        String rating = info.optString("rating", "");
                        
                        this.results.add(new MovieInfo(tmdbId, name, image, date, runtime, trailer, director, cast, plot, genre, rating));
                    }

                    if (json.has("movie_data")) {
                        JSONObject movieData = json.getJSONObject("movie_data");
                        // Unlike the optString reads above, getString throws if stream_id, name or
                        // container_extension is missing, so the load returns "0" even after the
                        // info was parsed.
                        String id = movieData.getString("stream_id");
                        String title = movieData.getString("name");
                        String ext = movieData.getString("container_extension");
                        ((ArrayList) this.extras).add(new StreamInfo(id, title, ext));
                    }
                    // Also reached when neither key is present, which gives "1" with an empty
                    // results list and no streams.
                    result = "1";
                } catch (Exception ex) {
                    // result stays "0"
                }
                return result;
        }
    }

    @Override
    public final void onPause() {
        switch (this.taskType) {
            case 0:
                ((SearchResultCallback) this.listener).onComplete();
                break;

            case 1: {
                SearchActivity searchActivity = ((SearchResultCallback) this.listener).activity;
                // Movie search shows the progress bar and hides both the empty view and the list
                // while it loads.
                searchActivity.progressBar.setVisibility(View.VISIBLE);
                searchActivity.emptyContainer.setVisibility(View.GONE);
                searchActivity.resultsList.setVisibility(View.GONE);
                break;
            }

            default:
                DetailsMovieActivity activity = (DetailsMovieActivity) ((AppSessionTracker) this.listener).activity;
                // The shimmer_details preference, read with a default of true, picks between a
                // shimmer placeholder and the loading dialog.
                boolean enableShimmerDetails = HashUtil.getBoolean((SharedPreferences) activity.prefsHelper.sharedPreferences, "shimmer_details", true, Boolean.TRUE);

                if (enableShimmerDetails) {
                    activity.pageLayout.setVisibility(View.GONE);
                    activity.shimmerContainer.setVisibility(View.VISIBLE);
                    // Old views are removed before inflating, so repeated loads do not stack
                    // shimmer layouts.
                    activity.shimmerContainer.removeAllViews();
                    View shimmerView = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(R.layout.shimmer_series_page, null);
                    activity.shimmerContainer.addView(shimmerView);
                } else {
                    activity.pageLayout.setVisibility(View.VISIBLE);
                    // The isShowing check stops a retry from showing the dialog a second time.
                    if (!activity.loadingDialog.isShowing()) {
                        activity.loadingDialog.show();
                    }
                }
                break;
        }
    }

    @Override
    public final void handleData(Object data) {
        String status = (String) data;

        switch (this.taskType) {
            case 0:
                ((SearchResultCallback) this.listener).onResult(status, this.results);
                break;

            case 1:
                SearchActivity activity = ((SearchResultCallback) this.listener).activity;
                // A finishing activity is left untouched, so no view of a closing screen is
                // updated.
                if (activity.isFinishing()) break;

                activity.progressBar.setVisibility(View.GONE);
                if (status.equals("1")) {
                    if (this.results.isEmpty()) {
                        activity.showEmptyState(Boolean.TRUE);
                        Toasty.makeText(activity, activity.getString(R.string.err_no_data_found), 0);
                    } else {
                        PosterAdapter adapter = new PosterAdapter((Context) activity, this.results, (SelectionListener) new SearchItemClick(activity, this.results, 2), false);
                        activity.resultsList.setAdapter(adapter);
                        activity.showEmptyState(Boolean.FALSE);
                    }
                } else {
                    Toasty.makeText(activity, activity.getString(R.string.err_no_data_found), 0);
                    activity.showEmptyState(Boolean.TRUE);
                }
                break;

            default:
                AppSessionTracker tracker = (AppSessionTracker) this.listener;
                ArrayList streams = (ArrayList) this.extras;
                DetailsMovieActivity activity2 = (DetailsMovieActivity) tracker.activity;
                
                if (activity2.isFinishing()) break;
                
                if (status.equals("1")) {
                    // With "1" but no info block, a fallback MovieInfo is built from the
                    // activity's stream name, icon and rating, with "N/A" or "0" for every other
                    // field.
                    if (!this.results.isEmpty()) {
                        activity2.movieInfo = (MovieInfo) this.results.get(0);
                    } else {
                        activity2.movieInfo = new MovieInfo("", activity2.streamName, activity2.streamIcon, "N/A", "0", "", "N/A", "N/A", "N/A", "N/A", activity2.streamRating);
                    }
                    
                    // streamInfo keeps its earlier value when the response had no movie_data.
                    if (!streams.isEmpty()) {
                        activity2.streamInfo = (StreamInfo) streams.get(0);
                    }
                    
                    activity2.pageLayout.setVisibility(View.VISIBLE);
                    activity2.hideShimmer();
                    
                    if (DeviceUtils.isTvBox(activity2)) {
                        activity2.findViewById(R.id.ll_play_movie).requestFocus();
                    }
                    
                    activity2.resetDownloadUi();
                    activity2.resetDownloadStatus();
                    
                    // A null or empty poster becomes empty text before the 342-size URL is built;
                    // if that URL comes back empty, the literal "null" is passed to the image
                    // loader.
                    String imageUrl = activity2.movieInfo.getPoster();
                    if (imageUrl == null || imageUrl.isEmpty()) {
                        imageUrl = "";
                    }
                    String poster = ImageUrlUtils.buildImageUrl(342, imageUrl);
                    if (poster.isEmpty()) {
                        poster = "null";
                    }

                    ImageRequest request = EventBus.getInstance().load(poster);
                    request.placeholder(R.drawable.material_design_default);
                    request.error(R.drawable.material_design_default);
                    request.into(activity2.posterView, null);

                    PlayerUtils.setRatingStars(activity2.movieInfo.getRating(), activity2.star1View, activity2.star2View, activity2.star3View, activity2.star4View, activity2.star5View);

                    // The favorite state for this stream id under fav_movie picks the filled or
                    // outlined favorite icon.
                    boolean isFavorite = activity2.favoriteDb.isFavorite("fav_movie", activity2.streamId);
                    activity2.favButton.setImageResource(isFavorite ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
                    activity2.downloadButton.setImageResource(isFavorite ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);

                    activity2.titleView.setText(activity2.movieInfo.getTitle());
                    // Director, release date, genre and plot show "N/A" when isNullOrEmptyText
                    // holds; formatTime receives the runtime unchanged.
                    activity2.directedView.setText(DetailsMovieActivity.isNullOrEmptyText(activity2.movieInfo.getDirector()) ? "N/A" : activity2.movieInfo.getDirector());
                    activity2.releaseView.setText(DetailsMovieActivity.isNullOrEmptyText(activity2.movieInfo.getReleaseDate()) ? "N/A" : activity2.movieInfo.getReleaseDate());
                    activity2.genreView.setText(DetailsMovieActivity.isNullOrEmptyText(activity2.movieInfo.getGenre()) ? "N/A" : activity2.movieInfo.getGenre());
                    activity2.durationView.setText(FormatUtils.formatTime(activity2.movieInfo.getRuntime()));
                    activity2.plotView.setText(DetailsMovieActivity.isNullOrEmptyText(activity2.movieInfo.getPlot()) ? "N/A" : activity2.movieInfo.getPlot());
                    
                    // The trailer row is hidden when the trailer text is empty.
                    activity2.findViewById(R.id.ll_play_trailer).setVisibility(activity2.movieInfo.getTrailer().isEmpty() ? View.GONE : View.VISIBLE);
                    
                    activity2.findViewById(R.id.ll_download).setOnClickListener(new DetailsClickListener(activity2, 1));

                    // The 185-size backdrop is blurred again only when its URL differs from
                    // lastBackdropUrl, so the same image is not processed twice.
                    String backdropUrl = ImageUrlUtils.buildImageUrl(185, imageUrl == null || imageUrl.isEmpty() ? "" : imageUrl);
                    if (!backdropUrl.isEmpty() && !backdropUrl.equals(activity2.lastBackdropUrl)) {
                        activity2.loadBlurredBackground(backdropUrl);
                    }

                    // The cast header, list and spinner are all hidden on this path.
                    activity2.findViewById(R.id.tv_top_cast).setVisibility(View.GONE);
                    activity2.findViewById(R.id.rv_cast).setVisibility(View.GONE);
                    activity2.findViewById(R.id.pb_cast).setVisibility(View.GONE);
                } else {
                    // Retry trace: loadState 1 becomes 2 with a "2/3" toast and a new load, then 2
                    // becomes 3 with "3/3"; at 3 it resets to 1, and the error toast is shown and
                    // the shimmer hidden.
                    int loadState = activity2.loadState;
                    if (loadState < 3) {
                        activity2.loadState = loadState + 1;
                        Toast.makeText(activity2, "Erro no servidor - " + activity2.loadState + "/3", Toast.LENGTH_SHORT).show();
                        activity2.loadMovieDetails();
                    } else {
                        activity2.loadState = 1;
                        Toasty.makeText(activity2, activity2.getString(R.string.err_server_not_connected), 0);
                        activity2.hideShimmer();
                    }
                }
                break;
        }
    }
}
