/*
 * Landscape loading screen, kept on, that reports progress through a bar, a percent label, title
 * and subtitle text and three step labels, then checks device access and starts content loading.
 * onCreate reads the "force_full_load" and "device_already_validated" intent flags, wires the
 * retry and change-server buttons, shows 0% and posts a DelayedOpener after 300 ms.
 * checkDeviceAccess stops early when the screen is finishing or cancelled and reports a missing
 * connection. It goes straight to loadContent when the device is already validated or DeviceGuard
 * says no guard is needed. Otherwise it hands the check to DeviceGuard with a LoadingHost.
 * onDestroy drops pending handler work and shuts down the task's executor, and Back is swallowed.
 */
package solvedex.vibeone.activity;

import android.animation.ObjectAnimator;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import com.devappsplay.starcinema.R;

import java.util.concurrent.ThreadPoolExecutor;

import app.core.AppUtils;
import app.core.BrandingUtils;
import app.core.ContentLoadingTask;
import app.core.DelayedOpener;
import app.core.DeviceGuard;
import app.core.LoadingClickListener;
import app.core.LoadingHost;
import app.core.LocaleHelper;
import app.core.TaskDispatcher;
import app.core.ThemedActivity;
import app.core.WindowUtils;

import app.core.xj2;

public class InitialContentLoadingActivity extends ThemedActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_initial_content_loading;
    }

    /**
     * Main-looper handler; onDestroy removes all of its pending callbacks, so the delayed opener
     * cannot run after destruction.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ProgressBar progressBar;
    public TextView percentText;
    public TextView titleText;
    public TextView subtitleText;
    public TextView liveStepText;
    public TextView moviesStepText;
    public TextView seriesStepText;
    public View errorView;
    public View errorActions;

    /**
     * Passed to every ContentLoadingTask built in loadContent.
     */
    public boolean forceFullLoad;
    /**
     * While true, checkDeviceAccess and loadContent return without doing anything.
     */
    public boolean cancelled = false;
    /**
     * When the intent marks the device as validated, checkDeviceAccess skips DeviceGuard and loads
     * content directly.
     */
    public boolean deviceAlreadyValidated = false;

    /**
     * Kept so onDestroy can shut down its executor.
     */
    public ContentLoadingTask retryTask;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.apply(this);

        xj2.j(findViewById(R.id.theme_bg), new TaskDispatcher(21));
        WindowUtils.setupSystemBars(this);
        WindowUtils.setupWindowFlags(this);
        WindowUtils.setupDisplayCutout(this);
        WindowUtils.setupKeepScreenOn(this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));
        BrandingUtils.applyBranding(this);
        // A missing intent or missing extra leaves both flags false.
        forceFullLoad = getIntent() != null && getIntent().getBooleanExtra("force_full_load", false);
        deviceAlreadyValidated = getIntent() != null && getIntent().getBooleanExtra("device_already_validated", false);

        progressBar = findViewById(R.id.pb_initial_content);
        percentText = findViewById(R.id.tv_initial_percent);
        titleText = findViewById(R.id.tv_initial_title);
        subtitleText = findViewById(R.id.tv_initial_subtitle);
        liveStepText = findViewById(R.id.tv_step_live);
        moviesStepText = findViewById(R.id.tv_step_movies);
        seriesStepText = findViewById(R.id.tv_step_series);
        errorView = findViewById(R.id.tv_loading_error);
        errorActions = findViewById(R.id.ll_error_actions);

        forceFullLoad = getIntent().getBooleanExtra("force_full_load", false);

        // Both buttons are optional in the layout. LoadingClickListener gets 0 for retry and 1 for
        // changing server.
        if (findViewById(R.id.btn_retry_loading) != null) {
            findViewById(R.id.btn_retry_loading).setOnClickListener(new LoadingClickListener(this, INITIAL_VALUE));
        }

        if (findViewById(R.id.btn_change_server) != null) {
            findViewById(R.id.btn_change_server).setOnClickListener(new LoadingClickListener(this, 1));
        }

        // Starting at 0 puts all three steps in their dimmed bullet state.
        updateProgress("Preparando seu acesso", 0, "Aguarde enquanto o aplicativo organiza a entrada");
        updateStepStates(0);

        DelayedOpener delayedOpener = new DelayedOpener(this, 0);
        // The 300 ms delay runs on the main handler and is discarded if onDestroy happens first.
        handler.postDelayed(delayedOpener, 300);
    }

    public final void checkDeviceAccess() {
        if (isFinishing() || cancelled) {
            return;
        }
        // Offline, the screen shows 100 and stops. Passing 100 to updateStepStates marks all three
        // steps with the check, and no content load is started.
        if (!NetworkUtils.isConnected(this)) {
            updateProgress("Sem conexão com a internet", 100, "Não foi possível validar o dispositivo no painel");
            updateStepStates(100);
            Toasty.makeText(this, "Conecte-se à internet para validar o ID do dispositivo.", Toast.LENGTH_SHORT);
            return;
        }

        if (deviceAlreadyValidated) {
            loadContent();
            return;
        }

        LoadingHost host = new LoadingHost(this);
        // While DeviceGuard.checkRunning is set, another check is not started.
        if (DeviceGuard.checkRunning.get()) {
            return;
        }
        // When shouldGuard returns false, no device check is made and content loads at once.
        if (!DeviceGuard.shouldGuard(this, false)) {
            loadContent();
            return;
        }
        DeviceGuard.checkDeviceAccess(this, true, host);
    }

    public final void loadContent() {
        if (isFinishing() || cancelled) {
            return;
        }

        // Each call builds a fresh task with its own LoadingHost and replaces retryTask.
        retryTask = new ContentLoadingTask(this, new LoadingHost(this), forceFullLoad);
        retryTask.execute();
    }

    public final void updateProgress(String title, int percent, String subtitle) {
        // Clamps to 0..100; for example 130 shows 100% and -5 shows 0%.
        int safePercent = Math.max(0, Math.min(percent, 100));

        if (progressBar != null) {
            // The bar animates from its current progress to the clamped value over 320 ms, easing
            // in and out.
            ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), safePercent);
            animator.setDuration(320);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
        }
        if (percentText != null) {
            percentText.setText(safePercent + "%");
        }
        if (titleText != null) {
            titleText.setText(title);
        }
        if (subtitleText != null) {
            subtitleText.setText(subtitle);
        }
    }

    /**
     * Thresholds are 35, 70 and 96. For example 70 checks the live and movies steps and leaves
     * series as a bullet.
     */
    public final void updateStepStates(int percent) {
        setStepState(liveStepText, "✓ Canais ao vivo", percent >= 35);
        setStepState(moviesStepText, "✓ Filmes", percent >= 70);
        setStepState(seriesStepText, "✓ Séries", percent >= 96);
    }

    public static void setStepState(TextView textView, String label, boolean active) {
        if (textView == null) return;
        // Inactive labels swap the check mark for a bullet and are dimmed to 0.58 alpha, and the
        // selected state follows active.
        String finalLabel = active ? label : label.replace("✓", "•");
        textView.setText(finalLabel);
        textView.setAlpha(active ? 1f : 0.58f);
        textView.setSelected(active);
    }

    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (retryTask != null) {
            // shutdownExecutor is called only when the executor exists and is neither shut down
            // nor terminated.
            ThreadPoolExecutor executor = (ThreadPoolExecutor) retryTask.executor;
            if (executor != null && !executor.isShutdown() && !executor.isTerminated()) {
                retryTask.shutdownExecutor();
            }
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed with no action, so loading cannot be left with the Back key; other keys
        // go to the base class.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
