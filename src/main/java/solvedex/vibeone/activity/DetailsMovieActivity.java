/*
 * Shows the details page for one movie stream identified by intent extras. It fills the title,
 * poster and blurred backdrop from those extras, starts a MovieStateLoader and, when online,
 * requests the full VOD info using the saved credentials. Every click handler on the page is a
 * DetailsClickListener, and they differ only by an integer. Favourites are toggled directly
 * against the fav_movie table for the current user. Download widgets are reset on every resume, a
 * queued hideShimmerTask is dropped on pause, and hideShimmer picks between removing the shimmer
 * overlay and dismissing the loading dialog based on a preference.
 */
package solvedex.vibeone.activity;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;

import com.devappsplay.starcinema.R;

import app.core.DetailsClickListener;
import app.core.StreamDatabase;
import app.core.MovieStateLoader;
import app.core.AppSessionTracker;
import app.core.ImageLoadCallback;
import app.core.AppUtils;
import app.core.ThemedActivity;
import app.core.ChannelActionDialog;
import app.core.ImageUrlUtils;
import app.core.PrefsStore;
import app.core.PlayerUtils;
import app.core.PreferenceUtils;
import app.core.WindowUtils;
import app.core.LocaleHelper;
import app.core.LoadTask2;
import app.core.TaskRunnable;
import app.core.MovieInfo;
import app.core.StreamInfo;
import app.core.MovieData;
import app.core.CategoryEntry;
import app.core.IndexedHandler;
import app.core.PickerContract;

import app.core.ev1;
import app.core.gl1;
import app.core.xj2;

public class DetailsMovieActivity extends ThemedActivity {


    public MovieInfo movieInfo;
    public StreamInfo streamInfo;
    public MovieData movieData;
    public ProgressDialog loadingDialog;

    public String streamId;
    public String streamName;
    public String streamIcon;
    public String streamRating;

    public ChannelActionDialog detailsLoader;

    public StreamDatabase favoriteDb;
    public PrefsStore prefsHelper;

    public ImageView favButton;
    public ImageView downloadButton;
    public ProgressBar downloadProgress;
    public ImageView downloadCloseButton;
    public TextView downloadStatus;

    public LinearLayout pageLayout;
    public FrameLayout shimmerContainer;
    public ImageView posterView;
    public TextView titleView;

    // Metadata views
    public TextView directedView;
    public TextView releaseView;
    public TextView durationView;
    public TextView genreView;
    public TextView plotView;

    public ImageView star1View;
    public ImageView star2View;
    public ImageView star3View;
    public ImageView star4View;
    public ImageView star5View;
    public int placeholderRes;
    public int loadState = 0;
    /**
     * Bound to the main looper, so work posted to it, such as hideShimmerTask, runs on the UI
     * thread; onPause removes that task from it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays empty until loadBlurredBackground receives a non-empty URL.
     */
    public String lastBackdropUrl = "";

    public static final int DEFAULT_FLAG = 0;
    /**
     * Treats null, the empty string and the literal text null as missing; for example "null" gives
     * true, while " " gives false because whitespace is not trimmed.
     */
    public static boolean isNullOrEmptyText(String text) {
        return text == null || text.isEmpty() || "null".equals(text);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_details_movie;
    }

    /**
     * Created along with the activity, before onCreate runs, so it holds a reference to this
     * instance for the activity's whole life.
     */
    public final TaskRunnable hideShimmerTask = new TaskRunnable(17,this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.apply(this);
        xj2.j(
                findViewById(R.id.theme_bg_details),
                new IndexedHandler(27)
        );
        WindowUtils.setupWindowFlags(this);
        WindowUtils.applyStatusBar(this);
        WindowUtils.applyNavigationBar(this);

        // Set Background
        placeholderRes = AppUtils.getThemeBackground(this);
        ((ImageView)findViewById(R.id.iv_bg_blur)).setImageResource(placeholderRes);
        ((ImageView)findViewById(R.id.iv_alpha)).setImageResource(placeholderRes);

        findViewById(R.id.iv_back_page).setOnClickListener(new DetailsClickListener(this,2));
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        loadingDialog = new ProgressDialog(this);

        // Any of these four extras may be null; streamName and streamIcon are checked before use
        // below, while streamId is passed on as is.
        streamId = getIntent().getStringExtra("stream_id");
        streamName = getIntent().getStringExtra("stream_name");
        streamIcon = getIntent().getStringExtra("stream_icon");
        streamRating = getIntent().getStringExtra("stream_rating");

        detailsLoader = new ChannelActionDialog(7, this, false);
        favoriteDb = new StreamDatabase(this);
        // prefsHelper must exist before loadBlurredBackground and loadMovieDetails run further
        // down, since both read from it.
        prefsHelper = new PrefsStore(this, 18);

        pageLayout = findViewById(R.id.ll_page);
        shimmerContainer = findViewById(R.id.fl_shimmer);
        posterView = findViewById(R.id.iv_poster);
        titleView = findViewById(R.id.tv_page_title);
        favButton = findViewById(R.id.iv_fav);
        downloadButton = findViewById(R.id.iv_download);
        downloadProgress = findViewById(R.id.pb_download);
        downloadCloseButton = findViewById(R.id.iv_download_close);
        downloadStatus = findViewById(R.id.tv_download_status);
        // downloadStatus has just been looked up, so the reset finds the view; resetDownloadStatus
        // would simply return if it were null.
        resetDownloadStatus();

        directedView = findViewById(R.id.tv_directed);
        releaseView = findViewById(R.id.tv_release);
        durationView = findViewById(R.id.tv_duration);
        genreView = findViewById(R.id.tv_genre);
        plotView = findViewById(R.id.tv_plot);

        star1View = findViewById(R.id.iv_star_1);
        star2View = findViewById(R.id.iv_star_2);
        star3View = findViewById(R.id.iv_star_3);
        star4View = findViewById(R.id.iv_star_4);
        star5View = findViewById(R.id.iv_star_5);

        findViewById(R.id.pr_movies).setVisibility(View.GONE);

        favButton.setOnClickListener(new DetailsClickListener(this,3));
        downloadCloseButton.setOnClickListener(new DetailsClickListener(this,4));
        findViewById(R.id.ll_play_movie).setOnClickListener(new DetailsClickListener(this,5));
        findViewById(R.id.ll_play_trailer).setOnClickListener(new DetailsClickListener(this,6));
        findViewById(R.id.ll_images).setOnClickListener(new DetailsClickListener(this,7));
        findViewById(R.id.iv_feedback).setOnClickListener(new DetailsClickListener(this,8));
        findViewById(R.id.ll_download).setOnClickListener(new DetailsClickListener(this,0));

        LinearLayout adLayout = findViewById(R.id.ll_adView);

        // On a TV box, initial focus goes to the play button so the remote lands on the main
        // action.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.ll_play_movie).requestFocus();
        }

        // Android allows this registration only before the activity reaches the started state,
        // which is why it sits in onCreate.
        registerForActivityResult(new PickerContract(1), new AppSessionTracker(12, this));

        if (streamName != null && !streamName.isEmpty()) {
            titleView.setText(streamName);
        }

        // With no icon, posterView keeps its layout content and the backgrounds keep the theme
        // placeholder set above; otherwise the poster and backdrop are both built from streamIcon,
        // with different first arguments to buildUrl.
        if (streamIcon != null && !streamIcon.isEmpty()) {
            String posterUrl = ImageUrlUtils.buildUrl(342, streamIcon);
            ev1 requestPoster = gl1.f().g(posterUrl);
            requestPoster.i(R.drawable.material_design_default);
            requestPoster.c(R.drawable.material_design_default);
            requestPoster.f(posterView, null);
            String backdropUrl = ImageUrlUtils.buildUrl(185, streamIcon);
            // Depends on placeholderRes having been assigned earlier in onCreate, since it serves
            // as the loader's placeholder and fallback.
            loadBlurredBackground(backdropUrl);
        }

        new MovieStateLoader(this).execute();
        // Runs after the local state loader has started; when offline it only shows a toast.
        loadMovieDetails();
    }
    /**
     * Offline, only a toast is shown and no request is sent. Online, a get_vod_info action form
     * goes to LoadTask2, carrying streamId as vod_id plus the stored username and password, with
     * AppSessionTracker(0, this) as the listener.
     */
    public final void loadMovieDetails() {
        if (!NetworkUtils.isConnected(this)) {
            Toasty.makeText(this, this.getString(R.string.err_internet_not_connected), 0);
            return;
        }
        AppSessionTracker listener = new AppSessionTracker(0, this);
        new LoadTask2(this, listener, PlayerUtils.buildActionForm("get_vod_info", "vod_id", streamId, prefsHelper.getUsername(), prefsHelper.getPassword())).execute();
    }
    public final void resetDownloadStatus() {
        if (downloadStatus == null) return;
        downloadStatus.setText("");
        downloadStatus.setVisibility(View.GONE);
    }
    /**
     * Dereferences downloadProgress and downloadCloseButton without checks, so it must run only
     * after onCreate, as onResume ensures.
     */
    public final void resetDownloadUi() {
        downloadProgress.setVisibility(View.GONE);
        downloadCloseButton.setVisibility(View.GONE);
        downloadProgress.setProgress(0);
        resetDownloadStatus();
    }
    public final void hideShimmer() {
        // The shimmer_details preference, read with true as the default, decides which loading
        // indicator to clear: when true the shimmer overlay is hidden and emptied, and when false
        // the loading dialog is dismissed if it is showing.
        if (PreferenceUtils.getBoolean((SharedPreferences) prefsHelper.preferences, "shimmer_details", true, Boolean.TRUE)) {
            shimmerContainer.setVisibility(View.GONE);
            shimmerContainer.removeAllViews();
        } else {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }
    public final void loadBlurredBackground(String url) {
        if (url == null || url.isEmpty()) return;
        // Recorded before the view lookup, so the URL is kept even when the blur view is absent.
        lastBackdropUrl = url;
        ImageView bgBlur = findViewById(R.id.iv_bg_blur);
        if (bgBlur == null) return;
        int radius = 80;
        // Any failure reading blur_radius, such as a stored value that is not an int, leaves the
        // radius at 80.
        try {
            radius = ((SharedPreferences) prefsHelper.preferences).getInt("blur_radius", 80);
        } catch (Exception ignored) {
        }
        try {
            ImageLoadCallback target = new ImageLoadCallback(this, radius, bgBlur, 0);
            // Tagging the view with the callback keeps a reference to it for as long as the view
            // holds the tag.
            bgBlur.setTag(target);
            ev1 request = gl1.f().g(url);
            request.i(placeholderRes);
            request.g(target);
        } catch (Exception e) {
            // If building or starting the request throws, the theme placeholder is shown instead
            // of the blurred image.
            bgBlur.setImageResource(placeholderRes);
        }
    }
    public final void toggleFavorite() {
        // An existing entry is deleted and the icons switch to the outline state; otherwise a new
        // entry is inserted and the icons switch to filled.
        boolean exists = favoriteDb.hasMovieStream("fav_movie", streamId);
        if (exists) {
            StreamDatabase db = favoriteDb;
            String id = streamId;
            if (id != null) {
                try {
                    boolean exists_movie = db.hasMovieStream("fav_movie", id);
                    if (exists_movie) {
                        // Rows are matched on the current session's user id and the stream id,
                        // with the id bound as an argument; failures during the check or delete
                        // are swallowed.
                        db.database.delete("fav_movie", "user_id=" + db.session.getUserId() + " AND stream_id=?", new String[]{id});
                    }
                } catch (Exception ignored) {
                }
            }

            favButton.setImageResource(R.drawable.ic_favorite_border);
            if (downloadButton != null) {
                downloadButton.setImageResource(R.drawable.ic_favorite_border);
            }
            Toasty.makeText(this, getResources().getString(R.string.fav_remove_success), 1);
            return;
        }
        // Stored with the name, id, icon and rating from the intent, plus two empty strings.
        CategoryEntry movie = new CategoryEntry(streamName, streamId, streamIcon, streamRating, "", "");
        favoriteDb.insertRecentMovie("fav_movie", movie, 0);
        favButton.setImageResource(R.drawable.ic_favorite);
        if (downloadButton != null) {
            downloadButton.setImageResource(R.drawable.ic_favorite);
        }
        Toasty.makeText(this, getResources().getString(R.string.fav_success), 1);
    }
    @Override
    public final void onPause() {
        try {
            // Drops any pending hideShimmerTask so it does not run while the screen is paused;
            // exceptions from the removal are ignored.
            mainHandler.removeCallbacks(hideShimmerTask);
        } catch (Exception ignored) {}
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each return to the foreground hides the progress bar and close button and zeroes the
        // progress, so download state from before the pause is not shown.
        resetDownloadUi();
        resetDownloadStatus();
    }
    @Override
    public final boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // As in the other screens, only key-down of back and home is consumed; everything else
        // goes to the base class.
        if (event.getAction() == KeyEvent.ACTION_DOWN){
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK: // Back button
                    finish();
                    return true;

                case KeyEvent.KEYCODE_HOME: // Home button
                    AppUtils.goHome(this);
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
