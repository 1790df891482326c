/*
 * Builds the One UI home and, when online, silently logs in again with the stored username and
 * password. Sections the panel flagged for reload are loaded once through loadSection, which
 * starts a StreamLoadTask with an ActivityCallback2 kind. The static onTaskComplete and onComplete
 * count loads starting and ending in pendingLoads and share loadFailed and progressDialog. When
 * the count returns to zero, the dialog closes and updateProgress resets the tiles from the stored
 * dates. onResume also refreshes the tiles when ApiConfig reports updated data, and recreates the
 * screen when asked.
 */
package solvedex.vibeone.activity.ui;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;

import com.devappsplay.starcinema.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.core.ActivityCallback2;
import app.core.ApiConfig;
import app.core.AppUtils;
import app.core.DeviceGuard;
import app.core.LocaleHelper;
import app.core.LoginTask;
import app.core.MenuClickListener;
import app.core.PlayerUtils;
import app.core.PrefsStore;
import app.core.StreamLoadTask;
import app.core.ThemedActivity;

/**
 * The One UI home (themes 0, 1 and any other id): live TV, movies and multi-screen tiles, with
 * shimmer on the loaded ones; refresh reloads live, movies and series (ActivityCallback2 kinds
 * 3, 2 and 1; kind 0 is the silent re-login).
 */
public class OneUIActivity extends ThemedActivity {

    public PrefsStore prefManager;
    /**
     * Set non-cancelable below, so the user cannot close it while loads are still counted.
     */
    public ProgressDialog progressDialog;
    /** Loads still running; loadFailed records whether one of them failed. */
    public int pendingLoads = 0;
    /**
     * Reset only when a batch starts from zero loads, so one failure sticks until the whole batch
     * ends.
     */
    public boolean loadFailed = false;
    /**
     * Holds the delayed ads call, which onDestroy removes.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final int getLayoutId() {
        return R.layout.activity_themes_one_ui_playlist;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));
        prefManager = new PrefsStore(this, 18);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Atualizando conte\u00fados...");
        progressDialog.setCancelable(false);

        TextView appName = findViewById(R.id.iv_app_name);
        // A blank or whitespace-only title keeps the layout's default app name.
        String homeTitle = ((SharedPreferences) prefManager.sharedPreferences).getString("home_title", "");
        if (homeTitle != null && !homeTitle.trim().isEmpty()) {
            appName.setText(homeTitle.trim());
        }
        TextView appDate = findViewById(R.id.iv_app_date);
        appDate.setText(new SimpleDateFormat("EEE, d MMM yyyy").format(Calendar.getInstance().getTime()));
        TextView userName = findViewById(R.id.tv_user_name);
        userName.setText("Usu\u00e1rio: " + prefManager.getUserName());

        ImageView refresh = findViewById(R.id.iv_wifi);
        // The wifi icon slot is reused as the reload button, with menu mode 0.
        refresh.setImageResource(R.drawable.ic_repeate);
        refresh.setContentDescription("Carregar lista");
        refresh.setOnClickListener(new MenuClickListener(this, 0));
        findViewById(R.id.iv_notifications).setVisibility(View.GONE);
        if (!prefManager.isDownloadEnabled()) {
            findViewById(R.id.iv_file_download).setVisibility(View.GONE);
        }
        findViewById(R.id.iv_file_download).setOnClickListener(new MenuClickListener(this, 1));
        findViewById(R.id.iv_profile_re).setOnClickListener(new MenuClickListener(this, 2));
        findViewById(R.id.iv_settings).setOnClickListener(new MenuClickListener(this, 3));
        findViewById(R.id.select_live).setOnClickListener(new MenuClickListener(this, 4));
        findViewById(R.id.select_movie).setOnClickListener(new MenuClickListener(this, 5));
        findViewById(R.id.select_multiple_screen).setOnClickListener(new MenuClickListener(this, 6));

        // Sets the tiles from the stored dates before any load has run.
        updateProgress();

        if (NetworkUtils.isConnected(this)) {
            // Kind 0 marks this as the silent re-login, not a section load.
            new LoginTask(new ActivityCallback2(this, 0), prefManager.getServerUrl(),
                    PlayerUtils.buildCredentialsForm(prefManager.getUsername(), prefManager.getPassword())).execute();
        }

        // A section the panel asked to reload is loaded again once.
        if (ApiConfig.getLiveReload().equals("1")) {
            // Each flag is cleared before its load, so a later onCreate (after recreate) does not
            // load the same section again.
            ApiConfig.clearLiveReload();
            loadSection(0);
        }
        if (ApiConfig.getMovieReload().equals("1")) {
            ApiConfig.clearMovieReload();
            loadSection(1);
        }
        if (ApiConfig.getSeriesReload().equals("1")) {
            ApiConfig.clearSeriesReload();
            loadSection(2);
        }

        // Runs 600 ms later. showAds checks isFinishing because the screen may have closed by
        // then.
        mainHandler.postDelayed(this::showAds, 600);

        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.select_live).requestFocus();
        }
    }

    public final void showAds() {
        if (!isFinishing()) {
            AppUtils.showAdsDialog(this);
        }
    }

    /** Loads one section from the server: 0 live TV, 1 movies, 2 series. */
    public final void loadSection(int type) {
        if (!NetworkUtils.isConnected(this)) {
            Toasty.makeText(this, Boolean.TRUE, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        // Maps section to callback kind: type 0 gives 3, type 1 gives 2, and 2 or any other type
        // gives 1.
        new StreamLoadTask(this, new ActivityCallback2(this, type == 0 ? 3 : type == 1 ? 2 : 1), type).execute();
    }

    /** A load starts: the update dialog shows while any load runs. */
    public static void onTaskComplete(OneUIActivity activity) {
        // Post-increment compares the old count. The first start sees 0, clears loadFailed and
        // leaves 1, while a second start sees 1 and keeps any failure.
        if (activity.pendingLoads++ == 0) {
            activity.loadFailed = false;
        }
        if (!activity.progressDialog.isShowing()) {
            activity.progressDialog.show();
        }
    }

    /** A load ended; the dialog closes after the last one, with a confirmation when all succeeded. */
    public static void onComplete(OneUIActivity activity, boolean success) {
        if (!success) {
            activity.loadFailed = true;
        }
        // The floor at zero keeps the count from going negative when ends outnumber starts.
        activity.pendingLoads = Math.max(0, activity.pendingLoads - 1);
        // With two loads running, the first end leaves 1 and returns, so the dialog stays up.
        if (activity.pendingLoads > 0) {
            return;
        }
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        // The success toast appears only when no load in the batch failed.
        if (!activity.loadFailed) {
            Toasty.makeText(activity, "Conte\u00fados atualizados...", 1);
        }
        activity.updateProgress();
    }

    /** The tiles follow the stored dates. */
    public final void updateProgress() {
        // An empty stored date means that section has not been loaded.
        updateDateState(prefManager.getDate("date_tv").isEmpty(), "date_tv", Boolean.TRUE);
        updateDateState(prefManager.getDate("date_movies").isEmpty(), "date_movies", Boolean.TRUE);
    }

    /**
     * isEmpty true means the section is not loaded: no shimmer on its tile, and for live TV the
     * multi-screen tile is covered. Series has no tile here.
     */
    public final void updateDateState(Boolean isEmpty, String key, Boolean refresh) {
        boolean empty = Boolean.TRUE.equals(isEmpty);
        // The shimmer shows only for a loaded section while shimmer is enabled. Otherwise it is
        // hidden.
        int shimmer = empty || Boolean.FALSE.equals(prefManager.isShimmerEnabled()) ? View.GONE : View.VISIBLE;
        if ("date_tv".equals(key)) {
            findViewById(R.id.shimmer_view_live).setVisibility(shimmer);
            // Only with refresh TRUE does the live date also toggle the cover over the
            // multi-screen tile: visible when live TV is not loaded.
            if (Boolean.TRUE.equals(refresh)) {
                findViewById(R.id.vw_multiple_screen).setVisibility(empty ? View.VISIBLE : View.GONE);
            }
        } else if ("date_movies".equals(key)) {
            findViewById(R.id.shimmer_view_movie).setVisibility(shimmer);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppUtils.handleBackPressed(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        // The flag is cleared before the refresh so the tiles update once per change.
        if (Boolean.TRUE.equals(ApiConfig.isDataUpdated())) {
            ApiConfig.clearDataUpdated();
            updateProgress();
        }
        // There is no return after recreate, so super.onResume and the device check still run on
        // this instance.
        if (Boolean.TRUE.equals(ApiConfig.isRecreateRequested())) {
            ApiConfig.setRecreateRequested(false);
            recreate();
        }
        super.onResume();
        DeviceGuard.scheduleCheck(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancelled while paused and scheduled again in onResume.
        DeviceGuard.cancelScheduledCheck(this);
    }

    @Override
    public final void onDestroy() {
        // Drops a pending showAds, then dismisses a showing dialog before the window goes away.
        mainHandler.removeCallbacksAndMessages(null);
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
