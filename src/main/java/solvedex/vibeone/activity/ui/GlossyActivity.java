/*
 * Shows a landscape home screen with three content sections (live TV, movies, series), each with a
 * last-update label and refresh controls, plus a banner taken from a stored image URL or a TMDB
 * endpoint. onCreate reads settings from the UserSession's SharedPreferences and wires views to
 * GlossyClickListener and GlossyLongClickListener kinds. It also starts a login request when
 * online and consumes one-shot reload flags from ApiConfig. updateLiveTv, updateMovies and
 * updateSeries each start a StreamLoadTask with its own GlossyCallback. beginUpdate and
 * finishUpdate count running updates in pendingUpdates and share updatePending to choose between
 * closing the loading dialog and showing a completion message. mainHandler carries the dialog's
 * delayed actions and is cleared whenever the dialog is shown or hidden.
 */
package solvedex.vibeone.activity.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.FormatUtils;
import androidx.nemosofts.utils.NetworkUtils;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;

import app.core.GlossyClickListener;
import app.core.StreamDatabase;
import app.core.GlossyDelayedAction;
import app.core.GlossyLongClickListener;
import app.core.GlossyCallback;
import app.core.GlossySlide;
import app.core.ImageRequest;
import app.core.TmdbAdItem;
import app.core.DispatchTask;
import app.core.EventBus;
import app.core.AppUtils;
import app.core.ChildViewFinder;
import app.core.ThemedActivity;
import app.core.StreamLoadTask;
import app.core.UserSession;
import app.core.Randoms;
import app.core.WindowUtils;
import app.core.DeviceGuard;
import app.core.LocaleHelper;
import app.core.HashUtil;
import app.core.LoginTask;
import app.core.TaskDispatcher;
import app.core.ApiConfig;
import app.core.DeferredTask;
import app.core.BackPressCallback;

import app.core.xj2;

public class GlossyActivity extends ThemedActivity {

    public UserSession prefs;
    public DispatchTask helper;
    public StreamDatabase resources;
    public ProgressDialog progressDialog;
    public TextView tvAutoRenewText, movieAutoRenewText, seriesAutoRenewText;
    public ProgressBar liveTvProgress, movieProgress, serialsProgress;
    public ImageView tvAutoRenewIcon, movieAutoRenewIcon, seriesAutoRenewIcon;
    public int status = DEFAULT_STATE;

    public static final int DEFAULT_STATE = 0;

    /**
     * Number of updates begun but not yet finished; finishUpdate clamps it at 0, so an extra
     * finish call never drives it negative.
     */
    public int pendingUpdates = 0;
    /**
     * Set by any finish with keepIndicator false and kept until the count reaches zero, where it
     * makes finishUpdate close the dialog instead of showing the done message; beginUpdate clears
     * it, so a flag set before another update starts is dropped.
     */
    public boolean updatePending = false;
    /**
     * Built lazily by showLoadingDialog and reused afterwards; loadingSpinner and loadingText are
     * its children and are only non-null after that first build.
     */
    public Dialog loadingDialog;
    public ProgressBar loadingSpinner;
    public TextView loadingText;
    /**
     * Main-looper handler for dialog timing only; showLoadingDialog, finishUpdate and hideDialogs
     * all remove every message on it, so at most the latest scheduled dialog action survives.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final int getLayoutId() {
        return R.layout.activity_themes_glossy;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // No setContentView call appears here, so the layout from getLayoutId must be set by
        // super.onCreate; every findViewById below therefore has to run after that call.
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(this);

        View themeBg = findViewById(R.id.theme_bg);
        xj2.j(themeBg, new TaskDispatcher(18, this));

        WindowUtils.setupFullscreen(this);
         WindowUtils.setupStatusBar(this);
        WindowUtils.setupNavigationBar(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(GlossyActivity.this));

        prefs = new UserSession(this, 18);
        resources = new StreamDatabase(this);
        progressDialog = new ProgressDialog(this);

        tvAutoRenewText = findViewById(R.id.tv_tv_auto_renew);
        movieAutoRenewText = findViewById(R.id.tv_movie_auto_renew);
        seriesAutoRenewText = findViewById(R.id.tv_series_auto_renew);
        tvAutoRenewIcon = findViewById(R.id.iv_tv_auto_renew);
        movieAutoRenewIcon = findViewById(R.id.iv_movie_auto_renew);
        seriesAutoRenewIcon = findViewById(R.id.iv_series_auto_renew);
        liveTvProgress = findViewById(R.id.pb_live_tv);
        movieProgress = findViewById(R.id.pb_movie);
        serialsProgress = findViewById(R.id.pb_serials);

        // Only the visibility changes here; the click listener attached further down is still set
        // on the hidden view.
        if (!prefs.isDownloadEnabled()) {
            findViewById(R.id.iv_file_download).setVisibility(View.GONE);
        }

        // Only an explicit false hides the radio icon; a null result leaves it visible.
        if (Boolean.FALSE.equals(prefs.isRadioEnabled())) {
            findViewById(R.id.iv_radio).setVisibility(View.GONE);
        }

        // Botão Atualizar
        View glossyUpdateList = findViewById(R.id.ly_glossy_update_list);
        // findViewById returns null when the layout lacks this id, so the whole setup is skipped
        // instead of throwing.
        if (glossyUpdateList != null) {
            glossyUpdateList.setBackgroundResource(R.drawable.oneui_small_card_selector);
            glossyUpdateList.setFocusable(true);
            // Focusable for D-pad navigation but not focused by touch, so a tap triggers the click
            // directly.
            glossyUpdateList.setFocusableInTouchMode(false);
            glossyUpdateList.setContentDescription("Atualizar");
            // The refresh icon is swapped in only for an ImageView; any other view type keeps its
            // own content but still gets the selector background and the click listener.
            if (glossyUpdateList instanceof ImageView) {
                ImageView iv = (ImageView) glossyUpdateList;
                iv.setImageResource(R.drawable.ic_repeate);
                // Padding is converted from dp; at density 2.0 the 10dp here becomes 20px on each
                // side.
                int p = dpToPx(10);
                iv.setPadding(p, p, p, p);
                iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
            glossyUpdateList.setOnClickListener(new GlossyClickListener(this, 2));
        }

        TextView appNameText = findViewById(R.id.iv_app_name);
        if (appNameText != null && prefs != null) {
            // A stored title that is null or blank falls back to the app_name string; a missing
            // key yields the default "Demo TV", which is not blank and so is shown as is.
            String savedTitle = ((android.content.SharedPreferences) prefs.sharedPreferences).getString("home_title", "Demo TV");
            if (savedTitle == null || savedTitle.trim().isEmpty()) {
                savedTitle = getString(R.string.app_name);
            }
            appNameText.setText(savedTitle.trim());
        }

        // The banner spinner and text block start hidden; each load path makes them visible only
        // once a load actually begins.
        hideAdsProgress();
        View adsTextLayout = findViewById(R.id.ly_home_ads_text);
        if (adsTextLayout != null) adsTextLayout.setVisibility(View.GONE);

        // The TMDB path is taken only when home_ads_mode equals "tmdb" ignoring case and an
        // endpoint URL is stored; the fetch runs on a new thread as DeferredTask kind 21. Every
        // other case, including the default "manual", loads the fixed image URL.
        if (prefs != null && "tmdb".equalsIgnoreCase(((android.content.SharedPreferences) prefs.sharedPreferences).getString("home_ads_mode", "manual"))) {
            String tmdbUrl = ((android.content.SharedPreferences) prefs.sharedPreferences).getString("tmdb_ads_endpoint_url", "");
            if (tmdbUrl != null && !tmdbUrl.trim().isEmpty()) {
                new Thread(new DeferredTask(this, tmdbUrl, 21)).start();
            } else {
                loadHomeAds();
            }
        } else {
            loadHomeAds();
        }

        View ivNotifications = findViewById(R.id.iv_notifications);
        if (ivNotifications != null) ivNotifications.setVisibility(View.GONE);

        findViewById(R.id.iv_file_download).setOnClickListener(new GlossyClickListener(this, 6));
        findViewById(R.id.iv_profile).setOnClickListener(new GlossyClickListener(this, 8));
        findViewById(R.id.iv_profile_re).setOnClickListener(new GlossyClickListener(this, 9));
        findViewById(R.id.iv_multiscreen).setOnClickListener(new GlossyClickListener(this, 10));
        findViewById(R.id.iv_settings).setOnClickListener(new GlossyClickListener(this, 11));

        findViewById(R.id.select_live).setOnClickListener(new GlossyClickListener(this, 12));
        findViewById(R.id.select_movie).setOnClickListener(new GlossyClickListener(this, 13));
        findViewById(R.id.select_serials).setOnClickListener(new GlossyClickListener(this, 14));
        findViewById(R.id.select_epg).setOnClickListener(new GlossyClickListener(this, 0));
        findViewById(R.id.select_multiple_screen).setOnClickListener(new GlossyClickListener(this, 1));
        findViewById(R.id.select_catch_up).setOnClickListener(new GlossyClickListener(this, 7));

        findViewById(R.id.ll_tv_auto_renew).setOnClickListener(new GlossyClickListener(this, 3));
        findViewById(R.id.ll_movie_auto_renew).setOnClickListener(new GlossyClickListener(this, 4));
        findViewById(R.id.ll_series_auto_renew).setOnClickListener(new GlossyClickListener(this, 5));

        findViewById(R.id.select_live).setOnLongClickListener(new GlossyLongClickListener(this, 0));
        findViewById(R.id.select_movie).setOnLongClickListener(new GlossyLongClickListener(this, 1));
        findViewById(R.id.select_serials).setOnLongClickListener(new GlossyLongClickListener(this, 2));

        // Initial labels are drawn with showUpdatedText true, so each section with no stored date
        // shows its marker views.
        updateDateLabel(HashUtil.isDateEmpty(prefs, "date_tv"), "date_tv", true);
        updateDateLabel(prefs.getDate("date_movies").isEmpty(), "date_movies", true);
        updateDateLabel(prefs.getDate("date_series").isEmpty(), "date_series", true);

            // The login request runs only when a network connection is present; its result is
            // delivered to GlossyCallback kind 2.
            if (NetworkUtils.isConnected(GlossyActivity.this)) {
                new LoginTask(new GlossyCallback(GlossyActivity.this, 2),
                        prefs.getServerUrl(), Randoms.buildLoginParams(prefs.getUserName(), prefs.getPassword())).execute();
            }

        // Each reload flag is one-shot: it is cleared first, then the section's stored date is
        // removed so its label switches to the download icon. showUpdatedText is false so the
        // markers stay hidden after resetProgressViews. Exceptions are swallowed, so one failing
        // section does not stop the others or the rest of onCreate.
        if (ApiConfig.getLiveReload().equals("1")) {
            try {
                ApiConfig.clearLiveReload();
                resetProgressViews();
                prefs.removeDate("date_tv");
                updateDateLabel(prefs.getDate("date_tv").isEmpty(), "date_tv", false);
            } catch (Exception ignored) {
            }
        }

        if (ApiConfig.getMovieReload().equals("1")) {
            try {
                ApiConfig.clearMovieReload();
                resetProgressViews();
                prefs.removeDate("date_movies");
                updateDateLabel(prefs.getDate("date_movies").isEmpty(), "date_movies", false);
            } catch (Exception ignored) {
            }
        }

        if (ApiConfig.getSeriesReload().equals("1")) {
            try {
                ApiConfig.clearSeriesReload();
                resetProgressViews();
                prefs.removeDate("date_series");
                updateDateLabel(prefs.getDate("date_series").isEmpty(), "date_series", false);
            } catch (Exception ignored) {
            }
        }

        // delayHandler is declared at the bottom of the class but is initialised at construction,
        // so it is ready here; onDestroy clears this 600 ms action if it has not yet run.
        delayHandler.postDelayed(new GlossyDelayedAction(this, 0), 600);

        // The user name and expiry are filled only for a logged-in session; otherwise those views
        // keep their layout defaults.
        if (prefs.isLoggedIn()) {
            TextView tvUserName = findViewById(R.id.tv_user_name);
            tvUserName.setText("Usuário: " + prefs.getUserName());
            ChildViewFinder.showExpiration(this, prefs,
                    findViewById(R.id.tv_exp_date),
                    getString(R.string.expiration) + " "
            );
        }

        BackPressCallback callback = new BackPressCallback(this, 7);
        getOnBackPressedDispatcher().a(callback, GlossyActivity.this);

        // On a TV box the live section takes initial focus so the remote has a starting point.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.select_live).requestFocus();
        }
    }

    /**
     * Offline, no task is started: progress views are reset and a toast reports the missing
     * connection. The same guard is repeated in updateMovies and updateLiveTv.
     */
    public final void updateSeries() {
        if (!NetworkUtils.isConnected(GlossyActivity.this)) {
            resetProgressViews();
            Toasty.makeText(GlossyActivity.this, true, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        // StreamLoadTask gets content code 2 here, 1 for movies and 0 for live TV, each paired
        // with its own GlossyCallback kind (3, 4 and 5 respectively).
        new StreamLoadTask(GlossyActivity.this, new GlossyCallback(this, 3), 2).execute();
    }

    public final void updateMovies() {
        if (!NetworkUtils.isConnected(GlossyActivity.this)) {
            resetProgressViews();
            Toasty.makeText(GlossyActivity.this, true, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        new StreamLoadTask(GlossyActivity.this, new GlossyCallback(this, 4), 1).execute();
    }

    public final void updateLiveTv() {
        if (!NetworkUtils.isConnected(GlossyActivity.this)) {
            resetProgressViews();
            Toasty.makeText(GlossyActivity.this, true, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        new StreamLoadTask(GlossyActivity.this, new GlossyCallback(this, 5), 0).execute();
    }

    // Marks one more content update as running and shows the loading dialog
    public static void beginUpdate(GlossyActivity activity) {
        activity.pendingUpdates++;
        // Cleared so a failure flag left from an earlier update does not close the dialog for this
        // one.
        activity.updatePending = false;
        // Showing the dialog also removes any queued mainHandler action, such as a pending close
        // from the previous batch.
        activity.showLoadingDialog("Atualizando conteúdos...", true);
        activity.resetProgressViews();
    }

    // Marks one content update as done; closes the dialog once none is left
    public static void finishUpdate(GlossyActivity activity, boolean keepIndicator) {
        // Example: two updates begun gives pendingUpdates 2. The first finish returns early at 1.
        // If either finish passed keepIndicator false, the dialog closes at 0. If both passed
        // true, the done message shows without a spinner and GlossyDelayedAction kind 2 runs after
        // 1200 ms.
        Handler mainHandler = activity.mainHandler;
        if (!keepIndicator) activity.updatePending = true;
        activity.pendingUpdates = Math.max(0, activity.pendingUpdates - 1);
        if (activity.pendingUpdates > 0) return;

        if (activity.updatePending) {
            activity.hideDialogs();
            activity.updatePending = false;
            return;
        }

        activity.showLoadingDialog("Conteúdos atualizados...", false);
        // Cleared again so only one delayed action is queued, even when showLoadingDialog returned
        // early because the activity is finishing.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(new GlossyDelayedAction(activity, 2), 1200);
    }

    /**
     * Full reset of the update state: queued dialog actions are cancelled and the counter and flag
     * are zeroed. Dismiss can throw IllegalArgumentException when the window is no longer
     * attached, which is swallowed.
     */
    public final void hideDialogs() {
        mainHandler.removeCallbacksAndMessages(null);
        pendingUpdates = 0;
        updatePending = false;
        resetProgressViews();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try { loadingDialog.dismiss(); } catch (IllegalArgumentException ignored) {}
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            try { progressDialog.dismiss(); } catch (IllegalArgumentException ignored) {}
        }
    }

    /**
     * Rounds to the nearest pixel; 30dp at density 1.5 gives 45px.
     */
    public final int dpToPx(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    /**
     * Loads the fixed banner from home_ads_image_url; a blank URL only hides the spinner and
     * leaves the image view unchanged.
     */
    public final void loadHomeAds() {
        ImageView ivHomeAds = findViewById(R.id.iv_home_ads);
        if (ivHomeAds == null || prefs == null) return;

        String adsImageUrl = ((android.content.SharedPreferences) prefs.sharedPreferences).getString("home_ads_image_url", "");
        if (adsImageUrl == null || adsImageUrl.trim().isEmpty()) {
            hideAdsProgress();
            return;
        }

        try {
            View progress = findViewById(R.id.pb_home_ads);
            if (progress != null) progress.setVisibility(View.VISIBLE);
            app.core.ImageRequest imgRequest = EventBus.get().load(adsImageUrl.trim());
            // The same placeholder drawable serves while loading and on error, so a failed load
            // looks like an empty banner; GlossyCallback kind 0 receives the load result.
            imgRequest.placeholder(R.drawable.oneui_banner_placeholder);
            imgRequest.error(R.drawable.oneui_banner_placeholder);
            imgRequest.noFade = true;
            imgRequest.fit();
            imgRequest.into(ivHomeAds, new GlossyCallback(this, 0));
        } catch (Exception e) {
            hideAdsProgress();
        }
    }

    /**
     * Renders one TMDB item: its image loads into the banner with GlossyCallback kind 1, and the
     * title and meta texts are set even when the text block is hidden. previewMeta is dereferenced
     * without a check, so callers must pass a non-null item.
     */
    public final void showTmdbAd(TmdbAdItem previewMeta) {
        ImageView ivHomeAds = findViewById(R.id.iv_home_ads);
        TextView tvHomeAdsTitle = findViewById(R.id.tv_home_ads_title);
        TextView tvHomeAdsMeta = findViewById(R.id.tv_home_ads_meta);
        View lyHomeAdsText = findViewById(R.id.ly_home_ads_text);
        if (ivHomeAds == null) { hideAdsProgress(); return; }

        View progress = findViewById(R.id.pb_home_ads);
        if (progress != null) progress.setVisibility(View.VISIBLE);
        app.core.ImageRequest imgRequest = EventBus.get().load(previewMeta.imageUrl);
        imgRequest.placeholder(R.drawable.oneui_banner_placeholder);
        imgRequest.error(R.drawable.oneui_banner_placeholder);
        imgRequest.noFade = true;
        imgRequest.fit();
        imgRequest.into(ivHomeAds, new GlossyCallback(this, 1));

        // tmdb_ads_show_text defaults to true, so the text block shows unless the setting is
        // stored as false.
        boolean showText = ((android.content.SharedPreferences) prefs.sharedPreferences).getBoolean("tmdb_ads_show_text", true);
        if (lyHomeAdsText != null) lyHomeAdsText.setVisibility(showText ? View.VISIBLE : View.GONE);
        if (tvHomeAdsTitle != null) tvHomeAdsTitle.setText(previewMeta.title);
        if (tvHomeAdsMeta != null) {
            tvHomeAdsMeta.setText(previewMeta.meta);
            // The meta line is hidden when empty or whitespace, leaving only the title in the text
            // block.
            tvHomeAdsMeta.setVisibility(previewMeta.meta == null || previewMeta.meta.trim().isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    public final void hideAdsProgress() {
        View p = findViewById(R.id.pb_home_ads);
        if (p != null) p.setVisibility(View.GONE);
    }

    /**
     * Hides the six section marker views and the three progress bars; progress is set back to 0 so
     * the next run starts from an empty bar.
     */
    public final void resetProgressViews() {
        hideView(R.id.vw_live_tv);
        hideView(R.id.vw_movie);
        hideView(R.id.vw_serials);
        hideView(R.id.vw_live_epg);
        hideView(R.id.vw_catch_up);
        hideView(R.id.vw_multiple_screen);
        if (liveTvProgress != null) { liveTvProgress.setVisibility(View.GONE); liveTvProgress.setProgress(0); }
        if (movieProgress != null) { movieProgress.setVisibility(View.GONE); movieProgress.setProgress(0); }
        if (serialsProgress != null) { serialsProgress.setVisibility(View.GONE); serialsProgress.setProgress(0); }
    }

    public final void hideView(int id) {
        setViewVisibility(id, View.GONE);
    }

    /**
     * Missing ids are skipped and exceptions swallowed, so callers may pass ids that the current
     * layout lacks.
     */
    public final void setViewVisibility(int id, int visibility) {
        try {
            View v = findViewById(id);
            if (v != null) v.setVisibility(visibility);
        } catch (Exception ignored) {
        }
    }

    /**
     * Skipped while the activity is finishing. Otherwise any queued mainHandler action is
     * cancelled first, so a delayed close cannot act on the new message.
     */
    public final void showLoadingDialog(String message, boolean showProgress) {
        if (isFinishing()) return;
        mainHandler.removeCallbacksAndMessages(null);

        // Built only once; later calls just change the message and spinner visibility on the same
        // dialog.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Neither back nor a touch outside closes it; hideDialogs is the path that dismisses
            // it.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);

            LinearLayout box = new LinearLayout(this);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int pad = dpToPx(30);
            int padV = dpToPx(24);
            // Padding is 30dp on the sides and 24dp top and bottom around the rounded background
            // drawable.
            box.setPadding(pad, padV, pad, padV);
            box.setBackgroundResource(R.drawable.bg_oneui_update_dialog);

            loadingSpinner = new ProgressBar(this);
            loadingSpinner.setIndeterminate(true);
            LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(dpToPx(42), dpToPx(42));
            progressParams.gravity = Gravity.CENTER_HORIZONTAL;
            box.addView(loadingSpinner, progressParams);

            loadingText = new TextView(this);
            loadingText.setTextColor(Color.WHITE);
            loadingText.setTextSize(16);
            loadingText.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textParams.topMargin = dpToPx(14);
            box.addView(loadingText, textParams);

            loadingDialog.setContentView(box);
            Window window = loadingDialog.getWindow();
            if (window != null) {
                // The window background is transparent so only the rounded drawable shows, with
                // the screen behind dimmed to 0.45.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.dimAmount = 0.45f;
                window.setAttributes(lp);
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }

        if (loadingText != null) loadingText.setText(message);
        if (loadingSpinner != null) loadingSpinner.setVisibility(showProgress ? View.VISIBLE : View.GONE);

        // show is called only when the dialog is hidden, so repeated calls update the text in
        // place without flicker.
        if (!loadingDialog.isShowing()) {
            try {
                loadingDialog.show();
                Window w = loadingDialog.getWindow();
                if (w != null) {
                    // Size and gravity are applied after show so they take effect on the shown
                    // window, keeping the box at wrap-content size and centred.
                    w.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    w.setGravity(Gravity.CENTER);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onResume() {
        // Both flags are one-shot and cleared before acting; recreate comes after clearing, so the
        // new instance does not recreate again.
        if (Boolean.TRUE.equals(ApiConfig.isDataUpdated())) {
            ApiConfig.clearDataUpdated();
            updateDateLabel(prefs.getDate("date_tv").isEmpty(), "date_tv", true);
            updateDateLabel(prefs.getDate("date_movies").isEmpty(), "date_movies", true);
            updateDateLabel(prefs.getDate("date_series").isEmpty(), "date_series", true);
        }

        if (Boolean.TRUE.equals(ApiConfig.isRecreateRequested())) {
            ApiConfig.setRecreateRequested(false);
            recreate();
        }

        super.onResume();
        // Paired with cancelScheduledCheck in onPause, so the check is scheduled only while the
        // activity is in the foreground.
        DeviceGuard.scheduleCheck(this);
    }

    /**
     * For each type, an empty date shows the download icon and blank text; otherwise it shows the
     * refresh icon and "last updated" plus the time span. Markers change only when showUpdatedText
     * is true: live TV drives three markers, movies two and series one. A null isEmpty counts as
     * not empty, and an unknown type changes nothing.
     */
    public final void updateDateLabel(Boolean isEmpty, String databaseType, Boolean showUpdatedText) {
        switch (databaseType) {
            case "date_tv":
                tvAutoRenewIcon.setImageResource(Boolean.TRUE.equals(isEmpty)
                        ? R.drawable.ic_file_download : R.drawable.ic_repeate);
                tvAutoRenewText.setText(Boolean.TRUE.equals(isEmpty)
                        ? "" : getString(R.string.last_updated) + FormatUtils.calculateTimeSpan(prefs.getDate("date_tv")));
                if (Boolean.TRUE.equals(showUpdatedText)) {
                    // Example: date_tv with no stored date gives isEmpty true, so the live,
                    // catch-up and multi-screen markers become VISIBLE.
                    int visible = Boolean.TRUE.equals(isEmpty) ? View.VISIBLE : View.GONE;
                    setViewVisibility(R.id.vw_live_tv, visible);
                    setViewVisibility(R.id.vw_catch_up, visible);
                    setViewVisibility(R.id.vw_multiple_screen, visible);
                }
                break;
            case "date_movies":
                movieAutoRenewIcon.setImageResource(Boolean.TRUE.equals(isEmpty)
                        ? R.drawable.ic_file_download : R.drawable.ic_repeate);
                movieAutoRenewText.setText(Boolean.TRUE.equals(isEmpty)
                        ? "" : getString(R.string.last_updated) + FormatUtils.calculateTimeSpan(prefs.getDate("date_movies")));
                if (Boolean.TRUE.equals(showUpdatedText)) {
                    int visible = Boolean.TRUE.equals(isEmpty) ? View.VISIBLE : View.GONE;
                    setViewVisibility(R.id.vw_movie, visible);
                    setViewVisibility(R.id.vw_live_epg, visible);
                }
                break;
            case "date_series":
                seriesAutoRenewIcon.setImageResource(Boolean.TRUE.equals(isEmpty)
                        ? R.drawable.ic_file_download : R.drawable.ic_repeate);
                seriesAutoRenewText.setText(Boolean.TRUE.equals(isEmpty)
                        ? "" : getString(R.string.last_updated) + FormatUtils.calculateTimeSpan(prefs.getDate("date_series")));
                if (Boolean.TRUE.equals(showUpdatedText)) {
                    setViewVisibility(R.id.vw_serials, Boolean.TRUE.equals(isEmpty) ? View.VISIBLE : View.GONE);
                }
                break;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the check scheduled in onResume while the activity is off screen.
        DeviceGuard.cancelScheduledCheck(this);
    }

    @Override
    public final void onDestroy() {
        // The 600 ms startup action is removed first so it cannot run on a destroyed activity.
        delayHandler.removeCallbacksAndMessages(null);
        // Dismissing here keeps a showing dialog from outliving its activity's window.
        hideDialogs();
        try {
            // The database is closed and any error ignored; super.onDestroy runs last.
            if (resources != null) resources.close();
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    public final Handler delayHandler = new Handler(Looper.getMainLooper());
    public final ArrayList pendingList = new ArrayList<>();

    // TMDB banner slideshow (DeferredTask kind 22 fills it, DispatchTask kind 6 rotates it)
    public final ArrayList slides = new ArrayList<>();
    public int slideIndex = 0;
    public final Handler slideHandler = new Handler(Looper.getMainLooper());
    public Runnable slideTicker;

    /**
     * Wraps the slide's title, image URL and subtitle in a TmdbAdItem and renders it through
     * showTmdbAd. Slides therefore share the banner view, spinner and text-visibility rules of a
     * single TMDB ad.
     */
    public final void showSlide(GlossySlide slide) {
        showTmdbAd(new TmdbAdItem(slide.title, slide.imageUrl, slide.subtitle));
    }
}
