/*
 * Shows one series' detail page: the title and cover from the launching intent appear at once,
 * then the series info request is sent and episodes are listed, filtered by season and optionally
 * reversed. Favorites are toggled in the fav_series table, matched on the stored user id and the
 * series id. When the download UI is on, a main-thread handler runs refreshRunnable, and the
 * refreshPosted flag blocks a second post while it is set; onPause and onDestroy remove the
 * runnable and clear the flag. hideLoading clears either a shimmer layout or a progress dialog,
 * chosen by a preference.
 */
package solvedex.vibeone.activity;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;
import java.util.Collections;

import app.core.ChannelActionDialog;
import app.core.ClickAction;
import app.core.Episode;
import app.core.EpisodeDownloader;
import app.core.EpisodeItem;
import app.core.ImageLoadCallback;
import app.core.ImageUrlUtils;
import app.core.KeyHandler;
import app.core.LoadTask;
import app.core.PlayerUtils;
import app.core.PickerContract;
import app.core.PrefsStore;
import app.core.AppUtils;
import app.core.DownloadItem;
import app.core.HashUtil;
import app.core.IndexedHandler;
import app.core.LocaleHelper;
import app.core.AppSessionTracker;
import app.core.SearchListener;
import app.core.StreamDatabase;
import app.core.CacheStore;
import app.core.ActivityTask;
import app.core.TaskRunnable;
import app.core.ThemedActivity;
import app.core.WindowUtils;
import app.core.ev1;
import app.core.gl1;
import app.core.xj2;

public class DetailsSeriesActivity extends ThemedActivity {

    public ImageView ivFav,ivSeries,ivStar1,ivStar2,ivStar3,ivStar4,ivStar5;
    public StreamDatabase sqLite;
    public PrefsStore prefs;
    public FrameLayout shimmerLayout;
    public LinearLayout pageLayout;
    /**
     * episodes must hold only Episode objects, because refreshEpisodes casts every entry;
     * filteredEpisodes is the list handed to the adapter and is cleared and refilled in place on
     * each refresh rather than replaced.
     */
    public ArrayList<Object> seasons,episodes,filteredEpisodes;
    public ProgressDialog progressDialog;
    public TextView tvPageTitle,tvDirected,tvRelease,tvGenre,tvPlot;
    public RecyclerView rvEpisodes;
    public SearchListener episodeAdapter;
    public ChannelActionDialog adLoader;
    /**
     * The intent extras overwrite seriesId, seriesName, seriesRating and seriesCover in onCreate
     * and may be null there. seasonFilter "0" means every season; any other value keeps only the
     * episodes whose season id equals it.
     */
    public String seriesId= "0", seriesName= "", seriesRating= "", seriesCover= "", seasonFilter= "0", from= "";
    /**
     * Theme background drawable id, set at start on the blur and alpha images and reused as the
     * placeholder and the fallback image while the blurred background loads.
     */
    public int placeholderRes;
    public int seasonPosition = 0;
    /**
     * True only when downloads are enabled and the ui_download preference is true; it decides
     * whether the adapter shows downloads and whether refreshRunnable is ever posted.
     */
    public boolean uiDownload;
    public String blurUrl = "";
    public static int defaultFlag;
    /** Attempt number of the series info request (LoadTask retries once, "n/2"). */
    public int pageIndex = 1;
    /** YouTube video id of the series trailer, set when the series info arrives. */
    public String unusedText = "";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_details_series;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Landscape is requested before super.onCreate, so it is in place ahead of all view setup
        // below.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(this);
        xj2.j(findViewById(R.id.theme_bg_details), new IndexedHandler(28));
        WindowUtils.setupStatusBar(this);
        WindowUtils.setupNavigationBar(this);
        WindowUtils.setupWindowFlags(this);
        placeholderRes = AppUtils.getThemeBackground(this);
        ((ImageView) findViewById(R.id.iv_bg_blur)).setImageResource(placeholderRes);
        ((ImageView) findViewById(R.id.iv_alpha)).setImageResource(placeholderRes);

        // The on-screen back button is hidden on TV boxes; there the Back key still closes the
        // page through onKeyDown.
        findViewById(R.id.iv_back_page).setOnClickListener(new ClickAction(this, 0)); if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        // Any of these extras can be null; the title and cover checks below and firstNonEmpty in
        // toggleFavorite all accept null.
        seriesId = getIntent().getStringExtra("series_id");
        seriesName = getIntent().getStringExtra("series_name");
        seriesRating = getIntent().getStringExtra("series_rating");
        seriesCover = getIntent().getStringExtra("series_cover");

        adLoader = new ChannelActionDialog(this, new AppSessionTracker(this), 7);
        sqLite = new StreamDatabase(this);
        prefs = new PrefsStore(this, 18);
        // ui_download defaults to true when it was never saved, so only isDownloadEnabled can turn
        // the download UI off in that case.
        uiDownload = prefs.isDownloadEnabled() && ((SharedPreferences) prefs.preferences).getBoolean("ui_download", true);

        seasons = new ArrayList<>();
        episodes = new ArrayList<>();
        filteredEpisodes = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        LinearLayout adView = findViewById(R.id.ll_adView);

        pageLayout = findViewById(R.id.ll_page);
        shimmerLayout = findViewById(R.id.fl_shimmer);
        tvPageTitle = findViewById(R.id.tv_page_title);
        ivSeries = findViewById(R.id.iv_series);
        tvDirected = findViewById(R.id.tv_directed);
        tvRelease = findViewById(R.id.tv_release);
        tvGenre = findViewById(R.id.tv_genre);
        tvPlot = findViewById(R.id.tv_plot);
        ivFav = findViewById(R.id.iv_fav);
        
        ivStar1 = findViewById(R.id.iv_star_1);
        ivStar2 = findViewById(R.id.iv_star_2);
        ivStar3 = findViewById(R.id.iv_star_3);
        ivStar4 = findViewById(R.id.iv_star_4);
        ivStar5 = findViewById(R.id.iv_star_5);

        // fav1 is the single focus and click target for the favorite control; ivFav is made
        // unfocusable and unclickable below so D-pad focus and the KeyHandler key events land only
        // on fav1.
        View fav1 = findViewById(R.id.iv_fav1);
        fav1.setFocusable(true);
        fav1.setFocusableInTouchMode(false);
        fav1.setClickable(true);
        fav1.setOnClickListener(new ClickAction(this, 1));

        ivFav.setFocusable(false);
        ivFav.setFocusableInTouchMode(false);
        ivFav.setClickable(false);
        fav1.setOnKeyListener(new KeyHandler(this));

        findViewById(R.id.ll_play_trailer).setOnClickListener(new ClickAction(this, 2));
        findViewById(R.id.iv_filter).setOnClickListener(new ClickAction(this, 3));

        rvEpisodes = findViewById(R.id.rv_episodes);
        // Nested scrolling and item animations are off and up to 12 item views are kept in the
        // cache.
        LinearLayoutManager linearLayoutManagerEpisodes = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        rvEpisodes.setLayoutManager(linearLayoutManagerEpisodes);
        rvEpisodes.setNestedScrollingEnabled(false);
        rvEpisodes.setItemAnimator(null);
        rvEpisodes.setHasFixedSize(false);
        rvEpisodes.setItemViewCacheSize(12);

        registerForActivityResult(new PickerContract(1), new AppSessionTracker(this));

        // Instant title from intent extras — shown immediately before server response
        if (seriesName != null && !seriesName.isEmpty()) {
            tvPageTitle.setText(seriesName);
        }

        // Load series cover into ivSeries immediately from intent — not blocked by API
        if (seriesCover != null && !seriesCover.isEmpty()) {
            // The poster and the blurred background both come from the same cover path, built with
            // different size arguments, 342 and 185.
            String posterUrl = ImageUrlUtils.buildUrl(342, seriesCover);
            ev1 imgRequest = gl1.f().g(posterUrl);
            imgRequest.i(R.drawable.material_design_default);
            imgRequest.c(R.drawable.material_design_default);
            imgRequest.f(ivSeries, null);
            loadBlurBackground(ImageUrlUtils.buildUrl(185, seriesCover));
        }

        // ActivityTask is started before loadSeriesInfo and runs even when loadSeriesInfo returns
        // early because the device is offline.
        new ActivityTask(this, 4).execute();
        loadSeriesInfo();
    }

    /**
     * With no connection it shows a toast and sends nothing. Otherwise it posts a get_series_info
     * form carrying seriesId and the stored user name and password, with an EpisodeDownloader
     * bound to this activity passed to the LoadTask.
     */
    public final void loadSeriesInfo() {
        if (!NetworkUtils.isConnected(this)) {
            Toasty.makeText(this, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        new LoadTask(this, new EpisodeDownloader(this), PlayerUtils.buildActionForm("get_series_info","series_id",seriesId,prefs.getUserName(),prefs.getPassword())).execute();
    }

    /**
     * True only when a non-null entry in DownloadService.downloadItems has this id and the type
     * "download_episode". A null id returns false. The shared list is walked directly, not copied.
     */
    public static boolean isEpisodeDownloading(String id) {
        if (id == null) return false;
        ArrayList<DownloadItem> downloads = DownloadService.downloadItems;
        for (DownloadItem d : downloads) {
            if (d != null && id.equals(d.getId()) && "download_episode".equals(d.getType())) return true;
        }
        return false;
    }

    /**
     * Returns a unchanged unless it is null, blank or the text "null" in any case, then b, or ""
     * when b is null. Example: (" NULL ", "x") gives "x"; ("  abc", "x") gives "  abc", untrimmed.
     */
    public static String firstNonEmpty(String a, String b) {
        if (a == null || a.trim().isEmpty() || "null".equalsIgnoreCase(a.trim())) { return b == null ? "" : b; }
        return a;
    }

    /**
     * An empty or null id stops with a server error toast. Otherwise an existing fav_series row
     * decides the direction: present means remove and show the border icon, absent means insert
     * and show the filled icon.
     */
    public final void toggleFavorite() {
        String sId = firstNonEmpty(seriesId, "");
        if (sId.isEmpty()) {
            Toasty.makeText(this, getResources().getString(R.string.err_server_not_connected), 0);
            return;
        }
        if (sqLite.hasSeriesEntry("fav_series", sId)) {
            // A failed delete is swallowed, and the icon and removal toast below are still shown.
            try {
                if (sqLite.hasSeriesEntry("fav_series", sId)) {
                    sqLite.database.delete("fav_series", "user_id=? AND series_id=?",
                            new String[]{String.valueOf(sqLite.prefs.getUserId()), sId});
                }
            } catch (Exception ignored) {
            }
            ivFav.setImageResource(R.drawable.ic_favorite_border);
            Toasty.makeText(this, getResources().getString(R.string.fav_remove_success), 1);
        } else {
            // The stored name falls back to the title on screen, the cover to "", and the rating
            // to "0", so the saved item never holds null or the text "null".
            String sName = firstNonEmpty(seriesName, tvPageTitle == null ? "" : tvPageTitle.getText().toString());
            String sCover = firstNonEmpty(seriesCover, "");
            String sRating = firstNonEmpty(seriesRating, "0");
            EpisodeItem item = new EpisodeItem(sName, sId, sCover, sRating, "");
            sqLite.insertRecentSeries("fav_series", item, 0);
            ivFav.setImageResource(R.drawable.ic_favorite);
            Toasty.makeText(this, getResources().getString(R.string.fav_success), 1);
        }
    }

    /**
     * A null or empty URL leaves the current background and blurUrl unchanged. blurUrl is set
     * before the view lookup, so it records the URL even when iv_bg_blur is missing.
     */
    public final void loadBlurBackground(String imageUrl) {
        if (imageUrl == null || imageUrl.isEmpty()) return;
        blurUrl = imageUrl;
        final ImageView ivBlur = findViewById(R.id.iv_bg_blur);
        if (ivBlur == null) return;
        // The blur radius defaults to 80; a blur_radius value that cannot be read as an int also
        // falls back to 80 through the catch.
        int radius = 80;
        try {
            radius = ((android.content.SharedPreferences) prefs.preferences)
                    .getInt("blur_radius", 80);
        } catch (Exception ignored) {}
        final int finalRadius = radius;
        try {
            ImageLoadCallback cb = new ImageLoadCallback(this, finalRadius, ivBlur, 1);
            // The callback is stored as the view's tag, so the view keeps a reference to it while
            // the request runs.
            ivBlur.setTag(cb);
            ev1 req = gl1.f().g(imageUrl);
            req.i(placeholderRes);
            req.g(cb);
        } catch (Exception e) {
            // If building the request throws, the theme placeholder is shown instead.
            ivBlur.setImageResource(placeholderRes);
        }
    }

    /**
     * Rebuilds filteredEpisodes from episodes using seasonFilter and the episodes_order setting,
     * then creates the adapter on first use or notifies it, and shows the empty message when
     * nothing is left.
     */
    public final void refreshEpisodes() {
        // With no episodes at all it only shows the empty message and returns, leaving
        // filteredEpisodes and the adapter as they were.
        if (episodes.isEmpty()) {
            findViewById(R.id.tv_empty_msg).setVisibility(View.VISIBLE);
            return;
        }
        filteredEpisodes.clear();
        // Example: seasonFilter "2" keeps only episodes whose getSeasonId() equals "2"; the
        // comparison is exact string equality.
        if (!seasonFilter.equals("0")) {
            for (Object item : episodes) {
                Episode ep = (Episode) item;
                if (ep.getSeasonId().equals(seasonFilter)) {
                    filteredEpisodes.add(ep);
                }
            }
        } else {
            filteredEpisodes.addAll(episodes);
        }

        // The order is reversed only when the cached episodes_order value equals Boolean.TRUE; a
        // missing or non-Boolean value keeps the original order.
        if (!filteredEpisodes.isEmpty() && Boolean.TRUE.equals(new CacheStore(this).getValue("episodes_order"))) {
            Collections.reverse(filteredEpisodes);
        }

        if (!filteredEpisodes.isEmpty()) {
            // The adapter is built once with filteredEpisodes; later calls only change that list
            // in place and call notifyDataSetChanged.
            if (episodeAdapter == null) {
                episodeAdapter = new SearchListener(this, filteredEpisodes, seriesCover, uiDownload, new EpisodeDownloader(this));
                rvEpisodes.setAdapter(episodeAdapter);
            } else {
                episodeAdapter.notifyDataSetChanged();
            }
            if (uiDownload) {
                // The adapter gets a copy, so later changes to DownloadService.downloadItems do not
                // alter the list it holds.
                episodeAdapter.setDownloadList(new ArrayList<>(DownloadService.downloadItems));
                // Posts the periodic refresh once the adapter exists, which onResume could not do
                // if it ran before the adapter was created.
                if (uiDownload && episodeAdapter != null && !refreshPosted) {
                    handler.post(refreshRunnable);
                    refreshPosted = true;
                }
            }
        } else {
            // An empty filter result still notifies an existing adapter, so the rows from an
            // earlier season filter are cleared.
            if (episodeAdapter != null) episodeAdapter.notifyDataSetChanged();
        }
        findViewById(R.id.tv_empty_msg).setVisibility(filteredEpisodes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final void hideLoading() {
        // The shimmer_details setting picks which loading indicator is cleared; in shimmer mode
        // the progress dialog is not touched.
        if (HashUtil.readBoolean((SharedPreferences) prefs.preferences, "shimmer_details", true, Boolean.TRUE)) {
            shimmerLayout.setVisibility(View.GONE);
            shimmerLayout.removeAllViews();
        } else if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * handler, refreshRunnable and refreshPosted together keep at most one post of the runnable in
     * flight; every path that removes the callbacks also resets the flag so a later post is
     * allowed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TaskRunnable refreshRunnable = new TaskRunnable(18,this);
    public boolean refreshPosted = false;

    @Override
    public final void onResume() {
        super.onResume();
        // Posts only when downloads are shown and the adapter already exists; refreshEpisodes
        // handles the case where the adapter is created after resume.
        if (uiDownload && episodeAdapter != null && !refreshPosted) {
            handler.post(refreshRunnable);
            refreshPosted = true;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Removing the callbacks and clearing the flag lets the next onResume post again.
        handler.removeCallbacks(refreshRunnable);
        refreshPosted = false;
    }

    @Override
    public final void onDestroy() {
        // The dialog is cancelled and pending refreshes removed before super.onDestroy.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.cancel();
        handler.removeCallbacks(refreshRunnable);
        refreshPosted = false;
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the page, Home goes through AppUtils.goHome, and both report the event as
        // handled; other keys go to the default handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return true;
        } else if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_HOME)) {
            AppUtils.goHome(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
