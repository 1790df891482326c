/*
 * Drives a landscape home screen with three content sections (live TV, movies, series), each with
 * a progress bar, a group of overlay views and an auto-renew status row. onCreate wires views and
 * click handlers, starts the login and any section sync that ApiConfig reports as active, and
 * loads either a fixed banner image or a TMDB endpoint through a background task. Section loads
 * report back through onLiveLoaded, onMoviesLoaded and onSeriesLoaded, which branch on the shared
 * isRefreshing flag; a full refresh is closed by onLoadFinished once pendingLoads counts down. The
 * design-sized canvas is rescaled whenever its parent's layout or insets change, and a single
 * reusable dialog shows refresh progress. The callbacks read prefs, the progress bars and the
 * status views, so they depend on onCreate having assigned them.
 */
package solvedex.vibeone.activity.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.FormatUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.WeakHashMap;

import core.ActivityCallback;
import core.ActivityTask;
import app.core.ApiConfig;
import app.core.AppUtils;
import app.core.BackPressCallback;
import app.core.BannerSlide;
import app.core.CacheStore;
import app.core.CanvasLayoutListener;
import app.core.CategoryEntry;
import app.core.ChildViewFinder;
import app.core.ClearRunnable;
import app.core.ColumnSize;
import app.core.DeferredTask;
import core.DelayedRunnable;
import app.core.DeviceGuard;
import app.core.DispatchTask;
import app.core.DisplayUtils;
import app.core.FadeItemAnimator;
import app.core.HashUtil;
import app.core.HomeMenuClickListener;
import core.ImageLoader;
import app.core.ImageRequest;
import app.core.ImageUrlUtils;
import core.InsetsHelper;
import app.core.LocaleHelper;
import app.core.LoginTask;
import core.LongPressListener;
import app.core.MovieListAdapter;
import app.core.MultiComparator;
import app.core.PanelActionHandler;
import app.core.PlayerUtils;
import app.core.PrefsStore;
import app.core.StreamDatabase;
import app.core.StreamLoadTask;
import app.core.ThemedActivity;
import core.TmdbAd;
import app.core.VodCacheHelper;
import app.core.ViewTagStore;
import app.core.WindowUtils;

public class BlackPantherActivity extends ThemedActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Status text, icon and progress bar for each section; updateAutoRenewUi writes the status
     * text and icon according to the section's date flag.
     */
    public TextView tvRenewStatus;
    public TextView movieRenewStatus;
    public TextView seriesRenewStatus;
    public ImageView ivTvRenew;
    public ImageView ivMovieRenew;
    public ImageView ivSeriesRenew;

    /**
     * Adapter over recentMovies. It stays null when the layout has no rv_recent_movies, which is
     * why onMoviesLoaded checks it before notifying.
     */
    public MovieListAdapter recentMoviesAdapter;
    public final ArrayList<CategoryEntry> recentMovies = new ArrayList<>();

    public ProgressBar pbLiveTv, pbMovie, pbSerials;

    /**
     * Only used in the shown code to delay the ActivityTask started from onCreate on devices that
     * are not TV boxes.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final ArrayList<Object> extraItems = new ArrayList<>();
    public int loadCounter = 0;
    /**
     * Selects the refresh branch in each section callback; onLoadFinished clears it once every
     * pending load has reported.
     */
    public boolean isRefreshing = false;

    /**
     * Countdown and running AND of results for a full refresh. onLoadFinished decrements the first
     * and folds each result into the second, finishing only when the count reaches zero.
     */
    public int pendingLoads = 0;
    public boolean allLoadsSucceeded = true;

    public ProgressDialog progressDialog;

    /**
     * Carries the delayed task posted after a successful refresh. showProgressDialog,
     * dismissDialogs and onDestroy clear it, so a pending dismissal cannot close a newer dialog.
     */
    public final Handler dismissHandler = new Handler(Looper.getMainLooper());
    public StreamDatabase database;

    public PrefsStore prefs;
    public Dialog loadingDialog;
    public TextView dialogMessage;
    public ProgressBar dialogProgress;

    public DispatchTask dispatchTask;
    /**
     * Set once in onCreate. On TV boxes the recent-movies list gets no item animator and a smaller
     * view cache, and the delayed ActivityTask from onCreate is not posted.
     */
    public boolean isTvBox = false;

    /**
     * The listener flag keeps setupCanvas from adding more than one layout listener. The cached
     * size starts at -1 so the first valid measurement always differs and is applied.
     */
    public boolean layoutListenerAdded = false;
    public int lastCanvasWidth  = -1;
    public int lastCanvasHeight = -1;

    /**
     * One handler per section, so each section's delayed runnables can be queued and cleared on
     * their own; onDestroy clears all of them.
     */
    public final Handler liveHandler   = new Handler(Looper.getMainLooper());
    public final Handler moviesHandler = new Handler(Looper.getMainLooper());
    public final Handler seriesHandler = new Handler(Looper.getMainLooper());

    /**
     * Reset to 0 when the live sync starts; onLiveLoaded copies this value onto pbLiveTv on a
     * non-refresh success.
     */
    public int liveProgress = 0;

    public int moviesProgress = 0;

    public int seriesProgress = 0;

    // TMDB banner slideshow (SlideTask fills it, DispatchTask kind 2 rotates it)
    public final ArrayList slides = new ArrayList<>();
    public int slideIndex = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable slideRunnable;

    /**
     * Converts a banner slide into a TmdbAd, passing its subtitle as the ad's meta line, and shows
     * it through the same path used for a single TMDB ad.
     */
    public final void showSlide(BannerSlide slide) {
        showTmdbAd(new TmdbAd(slide.title, slide.imageUrl, slide.subtitle));
    }

    /** New insets change the padding of theme_bg, so the canvas is fitted again. */
    public final void onInsetsApplied() {
        setupCanvas();
    }

    /** Before a full refresh: the update dialog with its spinner. */
    public final void prepareReload() {
        // Shows the dialog with its spinner visible; onLoadFinished later replaces the text and
        // hides the spinner on the same dialog.
        showProgressDialog("Atualizando conte\u00fados...", true);
    }

    // Chamado ao término de cada carga; só finaliza quando todas as cargas pendentes terminam.
    public static void onLoadFinished(BlackPantherActivity activity, boolean success) {
        // The result is folded in before the count is decremented, so one failed load among
        // several marks the whole refresh as failed. For example, with pendingLoads at 3, the
        // first two calls return early and the third reaches 0 and finishes. If pendingLoads was
        // already 0, the first call takes it to -1, which also finishes.
        Handler handler = activity.dismissHandler;
        activity.allLoadsSucceeded = activity.allLoadsSucceeded && success;
        if (--activity.pendingLoads > 0) {
            return;
        }
        activity.isRefreshing = false;
        // Forced back to 0 so the count cannot stay negative after a call that found it at 0.
        activity.pendingLoads = 0;
        activity.hideAllViews();
        if (activity.allLoadsSucceeded) {
            activity.showProgressDialog("Conte\u00fados atualizados...", false);
            // The showProgressDialog call above already clears this handler; clearing it again
            // right before the post leaves only the new delayed task queued.
            handler.removeCallbacksAndMessages(null);
            // The 'updated' message stays on screen for 1200 ms before ActivityTask kind 3 runs.
            handler.postDelayed(new ActivityTask(activity, 3), 1200L);
            Toast.makeText(activity, activity.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
        } else {
            activity.dismissDialogs();
            Toast.makeText(activity, activity.getString(R.string.err_server_not_connected),
                    Toast.LENGTH_SHORT).show();
        }
        // Runs on both success and failure. This is the same background task onCreate starts when
        // the recent-movies list is empty.
        new Thread(new ActivityTask(activity, 1)).start();
    }

    /**
     * Status "1" means success; any other value is a failure, and "3" is the only failure that
     * shows the message passed in. The status must not be null, because equals is called on it.
     * During a refresh, success only hides the live overlay views and progress bar; outside a
     * refresh it also posts a follow-up runnable and shows a toast.
     */
    public static void onLiveLoaded(BlackPantherActivity activity, String status, String message) {
        if (status.equals("1")) {
            if (activity.isRefreshing) {
                activity.findViewById(R.id.vw_live_tv).setVisibility(View.GONE);
                activity.findViewById(R.id.vw_live_epg).setVisibility(View.GONE);
                activity.findViewById(R.id.vw_catch_up).setVisibility(View.GONE);
                activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.GONE);
                activity.pbLiveTv.setVisibility(View.GONE);
                activity.prefs.saveUpdateDate("date_tv");
                // Passing refresh=false here leaves the overlay visibility as set just above; only
                // the icon and the 'last updated' text change.
                activity.updateAutoRenewUi(HashUtil.getFlag(activity.prefs, "date_tv"), "date_tv", Boolean.FALSE);
                return;
            }
            // Pushes the current liveProgress onto the bar before the follow-up runnable is posted
            // 10 ms later on the live handler.
            activity.pbLiveTv.setProgress(activity.liveProgress);
            activity.liveHandler.postDelayed(new DelayedRunnable(activity, 1), 10L);
            activity.prefs.saveUpdateDate("date_tv");
            activity.updateAutoRenewUi(HashUtil.getFlag(activity.prefs, "date_tv"), "date_tv", Boolean.FALSE);
            Toast.makeText(activity, activity.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
            return;
        }
        // On failure the stored date is removed first, so the flag read next marks the section as
        // not available. Passing refresh=TRUE then lets updateAutoRenewUi set the overlays to
        // match that flag.
        if (activity.isRefreshing) {
            activity.prefs.removeUpdateDate("date_tv");
            activity.updateAutoRenewUi(HashUtil.getFlag(activity.prefs, "date_tv"), "date_tv", Boolean.TRUE);
            activity.pbLiveTv.setVisibility(View.GONE);
            return;
        }
        activity.prefs.removeUpdateDate("date_tv");
        activity.updateAutoRenewUi(HashUtil.getFlag(activity.prefs, "date_tv"), "date_tv", Boolean.TRUE);
        activity.pbLiveTv.setVisibility(View.GONE);
        // Failures during a refresh return above without a toast; only non-refresh failures reach
        // this choice of message.
        if (status.equals("3")) {
            Toasty.makeText(activity, Boolean.TRUE, message, 0);
            return;
        }
        Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Follows the same status rules as onLiveLoaded. A refresh success also rebuilds recentMovies
     * from the cache, so the horizontal list shows newly synced titles.
     */
    public static void onMoviesLoaded(BlackPantherActivity activity, String status, String message) {
        if (status.equals("1")) {
            if (activity.isRefreshing) {
                activity.findViewById(R.id.vw_movie).setVisibility(View.GONE);
                activity.pbMovie.setVisibility(View.GONE);
                activity.prefs.saveUpdateDate("date_movies");
                activity.updateAutoRenewUi(HashUtil.getFlag(activity.prefs, "date_movies"), "date_movies",
                        Boolean.FALSE);
                ArrayList<CategoryEntry> movies = activity.recentMovies;
                // Cleared and refilled in place rather than replaced, because the adapter holds
                // this same list instance.
                movies.clear();
                movies.addAll(activity.loadRecentMovies());
                activity.updateRecentMoviesImage();
                MovieListAdapter adapter = activity.recentMoviesAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            activity.moviesHandler.postDelayed(new DelayedRunnable(activity, 0), 10L);
            activity.prefs.saveUpdateDate("date_movies");
            activity.updateAutoRenewUi(HashUtil.getFlag(activity.prefs, "date_movies"), "date_movies",
                    Boolean.FALSE);
            Toast.makeText(activity, activity.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
            // A non-refresh success also starts the background task that onLoadFinished starts, so
            // it runs after a lone movies sync.
            new Thread(new ActivityTask(activity, 1)).start();
            return;
        }
        if (activity.isRefreshing) {
            activity.prefs.removeUpdateDate("date_movies");
            activity.updateAutoRenewUi(HashUtil.getFlag(activity.prefs, "date_movies"), "date_movies",
                    Boolean.TRUE);
            activity.pbMovie.setVisibility(View.GONE);
            return;
        }
        activity.prefs.removeUpdateDate("date_movies");
        activity.updateAutoRenewUi(HashUtil.getFlag(activity.prefs, "date_movies"), "date_movies", Boolean.TRUE);
        activity.pbMovie.setVisibility(View.GONE);
        if (status.equals("3")) {
            Toasty.makeText(activity, Boolean.TRUE, message, 0);
            return;
        }
        Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Same status handling as onLiveLoaded, for the single series overlay view and pbSerials; the
     * follow-up runnable goes on seriesHandler.
     */
    public static void onSeriesLoaded(BlackPantherActivity activity, String status, String message) {
        if (status.equals("1")) {
            if (activity.isRefreshing) {
                activity.findViewById(R.id.vw_serials).setVisibility(View.GONE);
                activity.pbSerials.setVisibility(View.GONE);
                activity.prefs.saveUpdateDate("date_series");
                activity.updateAutoRenewUi(HashUtil.getFlag(activity.prefs, "date_series"), "date_series",
                        Boolean.FALSE);
                return;
            }
            activity.seriesHandler.postDelayed(new DelayedRunnable(activity, 5), 10L);
            activity.prefs.saveUpdateDate("date_series");
            activity.updateAutoRenewUi(HashUtil.getFlag(activity.prefs, "date_series"), "date_series",
                    Boolean.FALSE);
            Toast.makeText(activity, activity.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
            return;
        }
        if (activity.isRefreshing) {
            activity.prefs.removeUpdateDate("date_series");
            activity.updateAutoRenewUi(HashUtil.getFlag(activity.prefs, "date_series"), "date_series",
                    Boolean.TRUE);
            activity.pbSerials.setVisibility(View.GONE);
            return;
        }
        activity.prefs.removeUpdateDate("date_series");
        activity.updateAutoRenewUi(HashUtil.getFlag(activity.prefs, "date_series"), "date_series", Boolean.TRUE);
        activity.pbSerials.setVisibility(View.GONE);
        if (status.equals("3")) {
            Toasty.makeText(activity, Boolean.TRUE, message, 0);
            return;
        }
        Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public final int getLayoutId() { return R.layout.activity_themes_black_panther; }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Landscape is requested before super.onCreate, and every view lookup below runs after it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        super.onCreate(savedInstanceState);

        LocaleHelper.applyLocale(this);

        View themeBg = findViewById(R.id.theme_bg);
        PanelActionHandler insetsHandler = new PanelActionHandler(this, 0);
        WeakHashMap viewMap = ViewTagStore.viewMap;
        InsetsHelper.setInsetsListener(themeBg, insetsHandler);

        setupCanvas();

        WindowUtils.applyWindowFlags(this);
        WindowUtils.applyStatusBarStyle(this);
        WindowUtils.applyNavigationBar(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));

        prefs    = new PrefsStore(this, 18);
        database = new StreamDatabase(this);
        progressDialog    = new ProgressDialog(this, true);

        // TV detection falls back in stages: a television UI mode breaks out of the labelled block
        // at once. Otherwise, or if reading the configuration throws, DeviceUtils.isTvBox decides,
        // and an exception there counts as not a TV.
        boolean isTv;
        detectTv: {
            try {
                int uiMode = getResources().getConfiguration().uiMode
                        & android.content.res.Configuration.UI_MODE_TYPE_MASK;
                if (uiMode == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION) {
                    isTv = true;
                    break detectTv;
                }
            } catch (Exception ignored) {}
            try { isTv = DeviceUtils.isTvBox(this); }
            catch (Exception ignored2) { isTv = false; }
        }
        isTvBox = isTv;

        // Second call now that isTvBox is known; layoutListenerAdded keeps this from adding
        // another layout listener.
        setupCanvas();

        tvRenewStatus   = findViewById(R.id.tv_tv_auto_renew);
        movieRenewStatus  = findViewById(R.id.tv_movie_auto_renew);
        seriesRenewStatus = findViewById(R.id.tv_series_auto_renew);

        ivTvRenew     = findViewById(R.id.iv_tv_auto_renew);
        ivMovieRenew  = findViewById(R.id.iv_movie_auto_renew);
        ivSeriesRenew = findViewById(R.id.iv_series_auto_renew);

        pbLiveTv  = findViewById(R.id.pb_live_tv);
        pbMovie   = findViewById(R.id.pb_movie);
        pbSerials = findViewById(R.id.pb_serials);

        RecyclerView rvRecentMovies = findViewById(R.id.rv_recent_movies);
        if (rvRecentMovies != null) {
            rvRecentMovies.setLayoutManager(
                    new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // No item animator on TV boxes; elsewhere items fade in.
            rvRecentMovies.setItemAnimator(
                    isTvBox ? null : new FadeItemAnimator());
            rvRecentMovies.setNestedScrollingEnabled(false);
            rvRecentMovies.setHasFixedSize(false);
            rvRecentMovies.setItemViewCacheSize(isTvBox ? 8 : 10);

            // Filled before the adapter is built so the adapter starts with the cached movies. An
            // empty cache starts the background task instead.
            recentMovies.clear();
            recentMovies.addAll(loadRecentMovies());
            updateRecentMoviesImage();

            recentMoviesAdapter = new MovieListAdapter(this, recentMovies, new PanelActionHandler(this, 1));
            rvRecentMovies.setAdapter(recentMoviesAdapter);

            if (recentMovies.isEmpty()) {
                new Thread(new ActivityTask(this, 1)).start();
            }
        }

        // Botão de recarregar a lista
        ImageView refreshBtn = findViewById(R.id.iv_wifi);
        refreshBtn.setImageResource(R.drawable.ic_repeate);
        refreshBtn.setBackgroundResource(R.drawable.focused_home);
        // 10 dp converted to pixels and rounded, for example 20 px at density 2.0 or 15 px at
        // density 1.5.
        int rpPad = Math.round(10
                * getResources().getDisplayMetrics().density);
        refreshBtn.setPadding(rpPad, rpPad, rpPad, rpPad);
        refreshBtn.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
        refreshBtn.setFocusable(true);
        refreshBtn.setFocusableInTouchMode(false);
        refreshBtn.setContentDescription("Carregar lista");
        refreshBtn.setOnClickListener(new HomeMenuClickListener(this, 4));

        if (!prefs.isDownloadEnabled()) {
            View downloadGroup = findViewById(R.id.toolbar_download_group);
            if (downloadGroup != null) downloadGroup.setVisibility(View.GONE);
        }
        // Compared through Boolean.FALSE.equals, so a null result leaves the radio group visible;
        // only an explicit false hides it.
        if (Boolean.FALSE.equals(prefs.isRadioEnabled())) {
            View radioGroup = findViewById(R.id.toolbar_radio_group);
            if (radioGroup != null) radioGroup.setVisibility(View.GONE);
        }

        // Pesquisa e notificações ficam ocultas nesta tela.
        View searchV2Btn = findViewById(R.id.iv_pesquisa_v2);
        if (searchV2Btn != null) searchV2Btn.setVisibility(View.GONE);
        View notifGroup = findViewById(R.id.toolbar_notifications_group);
        if (notifGroup != null) notifGroup.setVisibility(View.GONE);
        View notifFallback = findViewById(R.id.iv_notifications);
        if (notifFallback != null) notifFallback.setVisibility(View.GONE);
        findViewById(R.id.iv_file_download).setOnClickListener(new HomeMenuClickListener(this, 8));
        findViewById(R.id.iv_profile).setOnClickListener(new HomeMenuClickListener(this, 11));
        findViewById(R.id.iv_profile_re).setOnClickListener(new HomeMenuClickListener(this, 12));
        findViewById(R.id.iv_multiscreen).setOnClickListener(new HomeMenuClickListener(this, 13));
        findViewById(R.id.iv_settings).setOnClickListener(new HomeMenuClickListener(this, 14));

        // The integer passed to each listener selects its action; the same value means different
        // things in HomeMenuClickListener and LongPressListener.
        findViewById(R.id.select_live).setOnClickListener(new HomeMenuClickListener(this, 15));
        findViewById(R.id.select_movie).setOnClickListener(new HomeMenuClickListener(this, 0));
        findViewById(R.id.select_serials).setOnClickListener(new HomeMenuClickListener(this, 1));
        findViewById(R.id.select_epg).setOnClickListener(new HomeMenuClickListener(this, 2));
        findViewById(R.id.select_multiple_screen).setOnClickListener(new HomeMenuClickListener(this, 3));
        findViewById(R.id.select_catch_up).setOnClickListener(new HomeMenuClickListener(this, 9));
        findViewById(R.id.iv_radio).setOnClickListener(new HomeMenuClickListener(this, 10));
        findViewById(R.id.ll_tv_auto_renew).setOnClickListener(new HomeMenuClickListener(this, 5));
        findViewById(R.id.ll_movie_auto_renew).setOnClickListener(new HomeMenuClickListener(this, 6));
        findViewById(R.id.ll_series_auto_renew).setOnClickListener(new HomeMenuClickListener(this, 7));


        findViewById(R.id.select_live).setOnLongClickListener(new LongPressListener(this, 0));
        findViewById(R.id.select_movie).setOnLongClickListener(new LongPressListener(this, 1));
        findViewById(R.id.select_serials).setOnLongClickListener(new LongPressListener(this, 2));


        // Live TV reads its flag through HashUtil, while movies and series count as not available
        // when their stored timestamp is empty. In every case refresh=true also sets the overlay
        // visibility from that flag.
        updateAutoRenewUi(HashUtil.getFlag(prefs, "date_tv"),     "date_tv",     true);
        updateAutoRenewUi(prefs.getTimestamp("date_movies").isEmpty(), "date_movies", true);
        updateAutoRenewUi(prefs.getTimestamp("date_series").isEmpty(), "date_series", true);

        TextView tvAppDate = findViewById(R.id.iv_app_date);
        try {
            // Uses the device's default locale. If formatting fails, the view keeps whatever text
            // the layout gave it.
            tvAppDate.setText(new SimpleDateFormat("EEE, d MMM yyyy").format(Calendar.getInstance().getTime()));
        } catch (Exception ignored) {
        }

        TextView tvAppName = findViewById(R.id.iv_app_name);
        if (tvAppName != null && prefs != null) {
            // A missing key yields the given default. A stored value that is blank after trimming
            // falls back to the welcome text, and anything else is shown trimmed.
            String homeTitle = ((SharedPreferences) prefs.sharedPreferences)
                    .getString("home_title", "Vonix Player");
            if (homeTitle == null || homeTitle.trim().isEmpty()) homeTitle = "SEJA BEM VINDO AO NOSSO APLICATIVO";
            tvAppName.setText(homeTitle.trim());
        }

        // The login runs only with a connection; offline, no login task is created here.
        if (NetworkUtils.isConnected(this)) {
            new LoginTask(
                    new ActivityCallback(this, 4),
                    prefs.getServerUrl(),
                    PlayerUtils.buildCredentialsForm(prefs.getUsername(), prefs.getPassword()))
                    .start();
        }

        // Each section whose ApiConfig status is "1" starts its sync, resets its progress value
        // and bar to 0, shows its overlay views and posts its own runnable 10 ms later. Any
        // exception abandons that section's setup without affecting the other two.
        if (ApiConfig.getLiveStatus().equals("1")) {
            try {
                ApiConfig.startLiveSync();
                pbLiveTv.setVisibility(android.view.View.VISIBLE);
                liveProgress = 0;
                pbLiveTv.setProgress(0);
                findViewById(R.id.vw_live_tv).setVisibility(android.view.View.VISIBLE);
                findViewById(R.id.vw_live_epg).setVisibility(android.view.View.VISIBLE);
                findViewById(R.id.vw_catch_up).setVisibility(android.view.View.VISIBLE);
                findViewById(R.id.vw_multiple_screen).setVisibility(android.view.View.VISIBLE);
                liveHandler.postDelayed(new DelayedRunnable(this, 2), 10);
            } catch (Exception ignored) {
            }
        }
        if (ApiConfig.getMoviesStatus().equals("1")) {
            try {
                ApiConfig.startMoviesSync();
                pbMovie.setVisibility(android.view.View.VISIBLE);
                moviesProgress = 0;
                pbMovie.setProgress(0);
                findViewById(R.id.vw_movie).setVisibility(android.view.View.VISIBLE);
                moviesHandler.postDelayed(new DelayedRunnable(this, 3), 10);
            } catch (Exception ignored) {
            }
        }
        if (ApiConfig.getSeriesStatus().equals("1")) {
            try {
                ApiConfig.startSeriesSync();
                pbSerials.setVisibility(android.view.View.VISIBLE);
                seriesProgress = 0;
                pbSerials.setProgress(0);
                findViewById(R.id.vw_serials).setVisibility(android.view.View.VISIBLE);
                seriesHandler.postDelayed(new DelayedRunnable(this, 4), 10);
            } catch (Exception ignored) {
            }
        }

        if (!isTvBox) {
            mainHandler.postDelayed(new ActivityTask(this, 0), 600);
        }

        // The banner starts hidden, with its text gone; showTmdbAd or loadHomeAds makes it visible
        // only once there is an image to load.
        hideAdsBox();
        View adsText = findViewById(R.id.ly_home_ads_text);
        if (adsText != null) adsText.setVisibility(View.GONE);

        // The mode defaults to "manual". Only "tmdb", in any letter case, together with a
        // non-blank endpoint starts the background task with that URL; every other case falls back
        // to the fixed image URL.
        if (prefs != null && "tmdb".equalsIgnoreCase(((SharedPreferences) prefs.sharedPreferences).getString("home_ads_mode", "manual"))) {
            String tmdbUrl = ((SharedPreferences) prefs.sharedPreferences).getString("tmdb_ads_endpoint_url", "");
            if (tmdbUrl == null || tmdbUrl.trim().isEmpty()) {
                loadHomeAds();
            } else {
                new Thread(new DeferredTask(this, tmdbUrl, 11)).start();
            }
        } else {
            loadHomeAds();
        }

        // The expiration label is written only when prefs reports the account as expiring;
        // otherwise tv_exp_date keeps its layout text.
        if (prefs.isExpiring()) {
            ChildViewFinder.setExpirationText(this, prefs,
                    findViewById(R.id.tv_exp_date),
                    getString(R.string.expiration) + " ");
        }

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 2));

        // On TV boxes, focus starts on the live section so remote navigation has a starting point.
        if (DeviceUtils.isTvBox(this)) findViewById(R.id.select_live).requestFocus();
    }

    @Override
    public final void onResume() {
        // The flag is cleared before recreate() so the recreated activity does not find it set and
        // recreate again.
        if (Boolean.TRUE.equals(ApiConfig.isRecreateRequested())) {
            ApiConfig.setRecreateRequested(false);
            recreate();
        }
        super.onResume();
        // Scheduled here and cancelled in onPause, so the check is only pending while the activity
        // is in the foreground.
        DeviceGuard.scheduleCheck(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        DeviceGuard.cancelScheduledCheck(this);
    }

    /**
     * Posts a fit pass that runs after the parent's next layout, and installs a layout-change
     * listener once so later size changes are fitted too. Returns without doing anything if either
     * view is missing.
     */
    public final void setupCanvas() {
        View canvasParent = findViewById(R.id.theme_bg);
        View canvasView  = findViewById(R.id.black_panther_canvas);
        if (canvasParent == null || canvasView == null) return;

        canvasParent.post(new ClearRunnable(this, canvasParent, canvasView, 1));

        if (!layoutListenerAdded) {
            layoutListenerAdded = true;
            canvasParent.addOnLayoutChangeListener(new CanvasLayoutListener(this, canvasParent, canvasView, 0));
        }
    }

    /**
     * Scales the design-sized view uniformly so it fits inside the parent's padded area, then
     * centres it with margins. For example, a 1920x1000 area and a 960x540 design give scale =
     * min(2.0, 1.852) = 1.852, a scaled size of about 1778x1000, a left margin of round(142.2/2) =
     * 71 and a top margin of 0.
     */
    public final void scaleCanvas(View parent, View view) {
        int availW = parent.getWidth()  - parent.getPaddingLeft() - parent.getPaddingRight();
        int availH = parent.getHeight() - parent.getPaddingTop()  - parent.getPaddingBottom();

        // A size of zero or less means layout has not happened yet; returning before the cache is
        // updated lets the next real layout still run.
        if (availW <= 0 || availH <= 0) return;

        // An unchanged area skips the work, so repeated layout passes do not reset the layout
        // params again.
        if (availW == lastCanvasWidth && availH == lastCanvasHeight) return;
        lastCanvasWidth  = availW;
        lastCanvasHeight = availH;

        float designW = getResources().getDimension(R.dimen.black_panther_canvas_width);
        float designH = getResources().getDimension(R.dimen.black_panther_canvas_height);

        float scale = Math.min(
                (float) availW / designW,
                (float) availH / designH);

        float scaledW = designW * scale;
        float scaledH = designH * scale;

        // A top-left pivot makes the scaled view grow right and down from its margin corner, so
        // the margins computed below place it exactly.
        view.setPivotX(0f);
        view.setPivotY(0f);
        view.setScaleX(scale);
        view.setScaleY(scale);

        ViewGroup.LayoutParams clp = view.getLayoutParams();
        FrameLayout.LayoutParams lp = (clp instanceof FrameLayout.LayoutParams)
                ? (FrameLayout.LayoutParams) clp
                : new FrameLayout.LayoutParams(Math.round(designW), Math.round(designH));

        // The layout size stays at the design size and only the scale shrinks or enlarges it
        // visually; the margins centre the scaled size, not the layout size.
        lp.width      = Math.round(designW);
        lp.height     = Math.round(designH);
        lp.leftMargin = Math.round((availW - scaledW) / 2f);
        lp.topMargin  = Math.round((availH - scaledH) / 2f);
        view.setLayoutParams(lp);
    }

    /**
     * Shows the banner box and its spinner, then loads the ad image with the placeholder used both
     * while loading and on error. Without the image view it only hides the spinner and leaves the
     * box shown.
     */
    public final void showTmdbAd(TmdbAd ad) {
        View adsBox = findViewById(R.id.movie_tmdb_ads_box);
        if (adsBox != null) adsBox.setVisibility(View.VISIBLE);
        View adsProgress = findViewById(R.id.pb_home_ads);
        if (adsProgress != null) adsProgress.setVisibility(View.VISIBLE);
        ImageView ivAds = findViewById(R.id.iv_home_ads);
        TextView tvTitle = findViewById(R.id.tv_home_ads_title);
        TextView tvMeta = findViewById(R.id.tv_home_ads_meta);
        View adsText = findViewById(R.id.ly_home_ads_text);
        if (ivAds == null) { hideAdsProgress(); return; }

        ImageLoader loader = ImageLoader.getInstance();
        String proxiedPoster = ad.imageUrl;
        String proxiedTrailer = ad.meta;

        ImageRequest request = loader.load(proxiedPoster);
        request.placeholder(R.drawable.oneui_banner_placeholder);
        request.error(R.drawable.oneui_banner_placeholder);
        request.noFade = true;
        request.fit();
        request.into(ivAds, new ActivityCallback(this, 3));

        // The text block is shown by default and hidden only when the preference is false. The
        // meta line is also hidden when it is null or blank.
        boolean showAdsText = ((SharedPreferences) prefs.sharedPreferences)
                .getBoolean("tmdb_ads_show_text", true);
        if (adsText != null) adsText.setVisibility(showAdsText ? View.VISIBLE : View.GONE);
        if (tvTitle != null) tvTitle.setText(ad.title);
        if (tvMeta != null) {
            tvMeta.setText(proxiedTrailer);
            tvMeta.setVisibility(proxiedTrailer == null || proxiedTrailer.trim().isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The box is made INVISIBLE rather than GONE, so it keeps its space in the layout. Clearing
     * the drawable removes the previous ad image.
     */
    public final void hideAdsBox() {
        View adsBox = findViewById(R.id.movie_tmdb_ads_box);
        if (adsBox != null) adsBox.setVisibility(View.INVISIBLE);
        View adsText = findViewById(R.id.ly_home_ads_text);
        if (adsText != null) adsText.setVisibility(View.GONE);
        ImageView ivAds = findViewById(R.id.iv_home_ads);
        if (ivAds != null) ivAds.setImageDrawable(null);
        hideAdsProgress();
    }

    public final void hideAdsProgress() {
        View adsProgress = findViewById(R.id.pb_home_ads);
        if (adsProgress != null) adsProgress.setVisibility(View.GONE);
    }

    /**
     * Loads the fixed banner image from preferences. A missing view or prefs does nothing, a blank
     * URL hides the box, and any exception while starting the request hides it too.
     */
    public final void loadHomeAds() {
        ImageView ivAds = findViewById(R.id.iv_home_ads);
        if (ivAds == null || prefs == null) return;
        String defaultAdUrl = ((SharedPreferences) prefs.sharedPreferences).getString("home_ads_image_url", "");
        if (defaultAdUrl == null || defaultAdUrl.trim().isEmpty()) {
            hideAdsBox();
            return;
        }
        try {
            View adsBox = findViewById(R.id.movie_tmdb_ads_box);
            if (adsBox != null) adsBox.setVisibility(View.VISIBLE);
            View adsProgress = findViewById(R.id.pb_home_ads);
            if (adsProgress != null) adsProgress.setVisibility(View.VISIBLE);
            ImageRequest request = ImageLoader.getInstance().load(defaultAdUrl.trim());
            request.placeholder(R.drawable.oneui_banner_placeholder);
            request.error(R.drawable.oneui_banner_placeholder);
            request.noFade = true;
            request.fit();
            request.into(ivAds, new ActivityCallback(this, 2));
        } catch (Exception ignored) {
            hideAdsBox();
        }
    }

    /**
     * Hides every section overlay and progress bar. Exceptions are swallowed, so a call made
     * before the bars are assigned does nothing instead of failing.
     */
    public final void hideAllViews() {
        try {
            findViewById(R.id.vw_live_tv).setVisibility(android.view.View.GONE);
            findViewById(R.id.vw_live_epg).setVisibility(android.view.View.GONE);
            findViewById(R.id.vw_catch_up).setVisibility(android.view.View.GONE);
            findViewById(R.id.vw_multiple_screen).setVisibility(android.view.View.GONE);
            findViewById(R.id.vw_movie).setVisibility(android.view.View.GONE);
            findViewById(R.id.vw_serials).setVisibility(android.view.View.GONE);
            pbLiveTv.setVisibility(android.view.View.GONE);
            pbMovie.setVisibility(android.view.View.GONE);
            pbSerials.setVisibility(android.view.View.GONE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Prefers the helper's top 10 movies. If that yields none, it sorts every cached movie with
     * comparator kind 2 and takes the first min(10, size), skipping nulls, so 4 cached movies give
     * at most 4 entries. An exception returns whatever was collected so far, possibly an empty
     * list.
     */
    public final ArrayList<CategoryEntry> loadRecentMovies() {
        ArrayList<CategoryEntry> merged = new ArrayList<>();
        try {
            CacheStore cache = new CacheStore(getApplicationContext());
            merged.addAll(VodCacheHelper.getInstance(getApplicationContext())
                    .getTopMovies(cache, 10));
            if (merged.isEmpty()) {
                ArrayList<CategoryEntry> all = new ArrayList<>(cache.getAllMovies());
                Collections.sort(all, new MultiComparator(this, 2));
                int limit = Math.min(10, all.size());
                for (int i = 0; i < limit; i++) {
                    CategoryEntry m = all.get(i);
                    if (m != null) merged.add(m);
                }
            }
        } catch (Exception ignored) {
        }
        return merged;
    }

    /**
     * Prepares image URLs for at most the first 10 recent movies, sized from the screen
     * dimensions; an empty list or any exception leaves the entries unchanged.
     */
    public final void updateRecentMoviesImage() {
        try {
            if (recentMovies.isEmpty()) return;
            ColumnSize size = DisplayUtils.getScreenSize(this);
            ImageUrlUtils.populate(this, recentMovies,
                    Math.min(10, recentMovies.size()), size.width, size.height);
        } catch (Exception ignored) {
        }
    }

    /**
     * Offline, it hides the section's progress bar and shows a message without starting a load.
     * Otherwise it starts a stream load of type 0. Movies and series use types 1 and 2, each with
     * its own callback kind.
     */
    public final void reloadTv() {
        if (!NetworkUtils.isConnected(this)) {
            pbLiveTv.setVisibility(android.view.View.GONE);
            Toasty.makeText(this, Boolean.TRUE, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        new StreamLoadTask(this, new ActivityCallback(this, 1),
                0).start();
    }

    public final void reloadMovies() {
        if (!NetworkUtils.isConnected(this)) {
            pbMovie.setVisibility(android.view.View.GONE);
            Toasty.makeText(this, Boolean.TRUE, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        new StreamLoadTask(this, new ActivityCallback(this, 0),
                1).start();
    }

    public final void reloadSeries() {
        if (!NetworkUtils.isConnected(this)) {
            pbSerials.setVisibility(android.view.View.GONE);
            Toasty.makeText(this, Boolean.TRUE, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        new StreamLoadTask(this, new ActivityCallback(this, 5),
                2).start();
    }

    /**
     * Builds the dialog once and reuses it afterwards, changing only the message and spinner
     * visibility, so repeated calls update one dialog instead of stacking new ones. It does
     * nothing while the activity is finishing, and it first clears any pending delayed task on
     * dismissHandler.
     */
    public final void showProgressDialog(String message, boolean showProgress) {
        if (isFinishing()) return;

        dismissHandler.removeCallbacksAndMessages(null);
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);

            LinearLayout container = new LinearLayout(this);
            container.setOrientation(LinearLayout.VERTICAL);
            container.setGravity(Gravity.CENTER);
            int padH = DisplayUtils.dpToPx(this, 30);
            int padV = DisplayUtils.dpToPx(this, 24);
            container.setPadding(padH, padV, padH, padV);
            container.setBackgroundResource(R.drawable.bg_oneui_update_dialog);

            dialogProgress = new ProgressBar(this);
            dialogProgress.setIndeterminate(true);
            LinearLayout.LayoutParams pLp = new LinearLayout.LayoutParams(
                    DisplayUtils.dpToPx(this, 42), DisplayUtils.dpToPx(this, 42));
            pLp.gravity = Gravity.CENTER_HORIZONTAL;
            container.addView(dialogProgress, pLp);

            dialogMessage = new TextView(this);
            dialogMessage.setTextColor(Color.WHITE);
            dialogMessage.setTextSize(16);
            dialogMessage.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams tLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tLp.topMargin = DisplayUtils.dpToPx(this, 14);
            container.addView(dialogMessage, tLp);

            loadingDialog.setContentView(container);
            Window window = loadingDialog.getWindow();
            if (window != null) {
                // A transparent window background lets the rounded container drawable define the
                // visible shape, with the screen behind dimmed to 45%.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0.45f;
                window.setAttributes(params);
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }

        if (dialogMessage != null) dialogMessage.setText(message);
        if (dialogProgress != null) dialogProgress.setVisibility(showProgress ? View.VISIBLE : View.GONE);

        if (!loadingDialog.isShowing()) {
            try {
                // Failures from show(), such as a WindowManager.BadTokenException when the
                // activity window is no longer valid, are ignored. The window is sized to wrap its
                // content and centred right after showing.
                loadingDialog.show();
                Window window = loadingDialog.getWindow();
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    window.setGravity(Gravity.CENTER);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Clears pending delayed tasks, hides the section overlays and closes both dialogs.
     * IllegalArgumentException, which dismiss throws when the dialog's view is no longer attached
     * to the window manager, is ignored.
     */
    public final void dismissDialogs() {
        dismissHandler.removeCallbacksAndMessages(null);
        hideAllViews();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try { loadingDialog.dismiss(); } catch (IllegalArgumentException ignored) { }
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            try { progressDialog.dismiss(); } catch (IllegalArgumentException ignored) { }
        }
    }

    /**
     * A TRUE status marks the section as not available: it shows the download icon and a blank
     * status text. Anything else, including null, shows the repeat icon and "last updated" plus
     * the span since the stored timestamp. When refresh is TRUE the section's overlay views follow
     * the status, visible only when it is not available; an unknown flag changes nothing.
     */
    public final void updateAutoRenewUi(Boolean status, String flag, Boolean refresh) {
        boolean notAvailable = Boolean.TRUE.equals(status);
        int renewIcon = notAvailable ? R.drawable.ic_file_download : R.drawable.ic_repeate;

        switch (flag) {
            case "date_tv": {
                ivTvRenew.setImageResource(renewIcon);
                tvRenewStatus.setText(notAvailable ? "" : getString(R.string.last_updated)
                        + FormatUtils.calculateTimeSpan(prefs.getTimestamp("date_tv")));
                if (Boolean.TRUE.equals(refresh)) {
                    int visibility = notAvailable ? View.VISIBLE : View.GONE;
                    findViewById(R.id.vw_live_tv).setVisibility(visibility);
                    findViewById(R.id.vw_live_epg).setVisibility(visibility);
                    findViewById(R.id.vw_catch_up).setVisibility(visibility);
                    findViewById(R.id.vw_multiple_screen).setVisibility(visibility);
                }
                break;
            }
            case "date_movies":
                ivMovieRenew.setImageResource(renewIcon);
                movieRenewStatus.setText(notAvailable ? "" : getString(R.string.last_updated)
                        + FormatUtils.calculateTimeSpan(prefs.getTimestamp("date_movies")));
                if (Boolean.TRUE.equals(refresh))
                    findViewById(R.id.vw_movie).setVisibility(notAvailable ? View.VISIBLE : View.GONE);
                break;
            case "date_series":
                ivSeriesRenew.setImageResource(renewIcon);
                seriesRenewStatus.setText(notAvailable ? "" : getString(R.string.last_updated)
                        + FormatUtils.calculateTimeSpan(prefs.getTimestamp("date_series")));
                if (Boolean.TRUE.equals(refresh))
                    findViewById(R.id.vw_serials).setVisibility(notAvailable ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        // Cancela todos os handlers pendentes
        mainHandler.removeCallbacksAndMessages(null);
        // All handlers are cleared before the dialogs are dismissed and the database is closed, so
        // no queued runnable runs against a destroyed activity.
        dismissHandler.removeCallbacksAndMessages(null);
        liveHandler.removeCallbacksAndMessages(null);
        moviesHandler.removeCallbacksAndMessages(null);
        seriesHandler.removeCallbacksAndMessages(null);

        dismissDialogs();
        try { if (database != null) database.close(); } catch (Exception ignored) { }
        super.onDestroy();
    }
}
