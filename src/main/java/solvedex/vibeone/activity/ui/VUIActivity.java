/*
 * Builds and drives a landscape home screen with three content rows (live, movies, series), a
 * header of shortcut buttons, and a fixed-size canvas scaled to fit the themed background.
 * onCreate wires every view to menu and long-click listeners and fills each row from its stored
 * date key. It also starts a login when online and honours pending per-row reload flags from
 * ApiConfig. The refresh methods start one StreamLoadTask per row, while onPendingTaskDone,
 * showLoadingDialog and dismissLoadingDialog share pendingTaskCount, pendingRefresh and
 * mainHandler to keep one modal loading dialog up until every tracked task has reported. onResume
 * and onPause pair DeviceGuard scheduling with re-reading the row dates and an optional recreate.
 */
package solvedex.vibeone.activity.ui;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.ShimmerEffects;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.FormatUtils;
import androidx.nemosofts.utils.NetworkUtils;

import com.devappsplay.starcinema.R;

import app.core.AppUtils;
import app.core.BackPressCallback;
import app.core.CacheStore;
import app.core.CanvasLayoutListener;
import app.core.ChildViewFinder;
import app.core.ClearRunnable;
import app.core.DelayedTask2;
import app.core.DeviceGuard;
import app.core.LoadCallback2;
import app.core.LocaleHelper;
import app.core.LoginTask;
import app.core.MenuClickListener;
import app.core.MenuLongClickListener;
import app.core.PlayerUtils;
import app.core.PrefsStore;
import app.core.StreamDatabase;
import app.core.StreamLoadTask;
import app.core.SwitchFunction;
import app.core.ThemedActivity;
import app.core.UiRefreshTask;
import app.core.ApiConfig;
import app.core.WindowUtils;
import app.core.xj2;

public class VUIActivity extends ThemedActivity {

    /**
     * Status texts and icons for the three rows; updateDateRow writes them, showing the "last
     * updated" span or an empty text.
     */
    public TextView tvAutoRenewText, movieAutoRenewText, seriesAutoRenewText;
    public ImageView tvAutoRenewIcon, movieAutoRenewIcon, seriesAutoRenewIcon;
    public TextView totalSerialsText, totalMoviesText, totalLiveText;

    /**
     * Per-row progress bars; hideAllSections hides all three, and each refresh method hides only
     * its own one when offline.
     */
    public ProgressBar liveProgressBar;
    public ProgressBar movieProgressBar;
    public ProgressBar serialsProgressBar;

    /**
     * Per-row shimmer overlays, shown by updateDateRow only when the row has a stored date and
     * shimmer is enabled in prefs.
     */
    public ShimmerEffects shimmerLive;
    public ShimmerEffects shimmerMovie;
    public ShimmerEffects shimmerSeries;

    /**
     * Preference store read for dates, feature switches, credentials and login state throughout
     * the activity.
     */
    public PrefsStore prefs;

    /**
     * Opened in onCreate and closed in onDestroy, where a failure to close is swallowed.
     */
    public StreamDatabase streamSession;

    public CacheStore renewalManager;

    // ------------------------------------------------------------------------
    // Controle dos loadings da home (tv / movie / series):
    // o dialog só some quando os 3 terminaram; se algum falhou, fica na tela.
    // ------------------------------------------------------------------------
    public static final int STATE_IDLE = 0;

    /**
     * Built lazily by showLoadingDialog on first use and reused after that; null until then.
     */
    public Dialog loadingDialog;
    public TextView loadingMessageText;
    public ProgressBar loadingSpinner;
    /**
     * Clamped at zero by onPendingTaskDone, so extra completion calls cannot make it negative.
     */
    public int pendingTaskCount = 0; // quantas tasks ainda estão rodando
    /**
     * Reset to false once the count reaches zero, so a failure only affects the batch it happened
     * in.
     */
    public boolean pendingRefresh = false; // true se alguma task com falha -> fica na tela

    /**
     * Main-thread handler for the post-success delayed task; clearing it cancels only what was
     * posted here, not the 600 ms task posted in onCreate on a separate handler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final int getLayoutId() {
        return R.layout.activity_themes_v_ui;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The landscape request is made before super.onCreate, so the activity starts in that
        // orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);

        LocaleHelper.applyLocale(this);

        final View rootView_main = findViewById(R.id.theme_bg);
        xj2.j(rootView_main, new SwitchFunction(19));
        WindowUtils.configureWindow(this);
        WindowUtils.configureSystemBars(VUIActivity.this);
        WindowUtils.configureScreen(VUIActivity.this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(VUIActivity.this));

        final View themeBg = findViewById(R.id.theme_bg);
        final View canvas = findViewById(R.id.vui_canvas);
        // Both views are null-checked so the scaling hooks are skipped when the layout lacks
        // either id; the rest of onCreate still runs.
        if (themeBg != null && canvas != null) {
            themeBg.post(new ClearRunnable(this, themeBg, canvas, 20));
            themeBg.addOnLayoutChangeListener(new CanvasLayoutListener(this, themeBg, canvas, 3));
        }

        prefs = new PrefsStore(VUIActivity.this, 18);
        streamSession = new StreamDatabase(VUIActivity.this);
        renewalManager = new CacheStore(VUIActivity.this);
        // The instance is created and not kept.
        new ProgressDialog(this, true);

        tvAutoRenewText = findViewById(R.id.tv_tv_auto_renew);
        movieAutoRenewText = findViewById(R.id.tv_movie_auto_renew);
        seriesAutoRenewText = findViewById(R.id.tv_series_auto_renew);
        tvAutoRenewIcon = findViewById(R.id.iv_tv_auto_renew);
        movieAutoRenewIcon = findViewById(R.id.iv_movie_auto_renew);
        seriesAutoRenewIcon = findViewById(R.id.iv_series_auto_renew);
        totalSerialsText = findViewById(R.id.tv_total_serials);
        totalMoviesText = findViewById(R.id.tv_total_movies);
        totalLiveText = findViewById(R.id.tv_total_live);
        shimmerLive = (ShimmerEffects) findViewById(R.id.shimmer_view_live);
        shimmerMovie = (ShimmerEffects) findViewById(R.id.shimmer_view_movie);
        shimmerSeries = (ShimmerEffects) findViewById(R.id.shimmer_view_serials);
        liveProgressBar = findViewById(R.id.pb_live_tv);
        movieProgressBar = findViewById(R.id.pb_movie);
        serialsProgressBar = findViewById(R.id.pb_serials);

        // The top icon is restyled in code as a reload button: reload icon, selector background,
        // 10 dp padding on each side (20 px at density 2.0), and focusable for remote navigation
        // but not in touch mode.
        final ImageView syncButton = findViewById(R.id.iv_wifi);
        syncButton.setImageResource(R.drawable.ic_repeate);
        syncButton.setBackgroundResource(R.drawable.bg_vui_top_icon_selector);
        final int iconPadding = dpToPx(10);
        syncButton.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        syncButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        syncButton.setFocusable(true);
        syncButton.setFocusableInTouchMode(false);
        syncButton.setContentDescription("Carregar lista");
        syncButton.setOnClickListener(new MenuClickListener(VUIActivity.this, 10));

        // Esconder data
        findViewById(R.id.iv_app_date).setVisibility(View.GONE);

        // Esconder download e rádio se não tiverem esses recursos
        if (!prefs.isDownloadEnabled()) {
            findViewById(R.id.iv_file_download).setVisibility(View.GONE);
        }

        // Comparing with Boolean.FALSE hides the radio button only on an explicit false; a null
        // result leaves it visible.
        if (Boolean.FALSE.equals(prefs.isRadioEnabled())) {
            findViewById(R.id.iv_radio).setVisibility(View.GONE);
        }

        View viewNotificaButton = findViewById(R.id.iv_notifications);
        if (viewNotificaButton != null) {
            viewNotificaButton.setVisibility(View.GONE);
        }

        findViewById(R.id.iv_file_download).setOnClickListener(new MenuClickListener(VUIActivity.this, 11));
        findViewById(R.id.iv_profile_re).setOnClickListener(new MenuClickListener(VUIActivity.this, 14));
        findViewById(R.id.iv_profile).setOnClickListener(new MenuClickListener(VUIActivity.this, 15));
        findViewById(R.id.iv_multiscreen).setOnClickListener(new MenuClickListener(VUIActivity.this, 0));
        findViewById(R.id.iv_settings).setOnClickListener(new MenuClickListener(VUIActivity.this, 1));
        findViewById(R.id.select_live).setOnClickListener(new MenuClickListener(VUIActivity.this, 2));
        findViewById(R.id.select_movie).setOnClickListener(new MenuClickListener(VUIActivity.this, 3));
        findViewById(R.id.select_serials).setOnClickListener(new MenuClickListener(VUIActivity.this, 4));
        findViewById(R.id.select_epg).setOnClickListener(new MenuClickListener(VUIActivity.this, 5));
        findViewById(R.id.select_multiple_screen).setOnClickListener(new MenuClickListener(VUIActivity.this, 6));
        findViewById(R.id.select_catch_up).setOnClickListener(new MenuClickListener(VUIActivity.this, 12));
        findViewById(R.id.iv_radio).setOnClickListener(new MenuClickListener(VUIActivity.this, 13));
        findViewById(R.id.ll_tv_auto_renew).setOnClickListener(new MenuClickListener(VUIActivity.this, 7));
        findViewById(R.id.ll_movie_auto_renew).setOnClickListener(new MenuClickListener(VUIActivity.this, 8));
        findViewById(R.id.ll_series_auto_renew).setOnClickListener(new MenuClickListener(VUIActivity.this, 9));
        findViewById(R.id.select_live).setOnLongClickListener(new MenuLongClickListener(VUIActivity.this, 0));
        findViewById(R.id.select_movie).setOnLongClickListener(new MenuLongClickListener(VUIActivity.this, 1));
        findViewById(R.id.select_serials).setOnLongClickListener(new MenuLongClickListener(VUIActivity.this, 2));

        // Each call passes checkAll true, so every call also hides all sections and progress bars
        // before the row's shimmer is set; each call also starts its own UiRefreshTask.
        updateDateRow(prefs.getString("date_tv").isEmpty(), "date_tv", true);
        updateDateRow(prefs.getString("date_movies").isEmpty(), "date_movies", true);
        updateDateRow(prefs.getString("date_series").isEmpty(), "date_series", true);

        // Login runs only when a network is connected, using the server URL and a credentials form
        // built from the stored user name and password.
        if (NetworkUtils.isConnected(VUIActivity.this)) {
            new LoginTask(
                    new LoadCallback2(this, 0),
                    prefs.getServerUrl(),
                    PlayerUtils.buildCredentialsForm(prefs.getUserName(), prefs.getPassword())).execute();
        }

        // Each reload flag is cleared before the work, so an exception in the steps after it is
        // swallowed and the reload is not retried on the next create.
        if (ApiConfig.getTvReload().equals("1")) {
            try {
                ApiConfig.clearTvReload();
                hideAllSections();
                prefs.resetDate("date_tv");
                // checkAll is false here because hideAllSections was just called; the row is
                // re-read from prefs after resetDate, so it reflects whatever that reset stored.
                updateDateRow(prefs.getString("date_tv").isEmpty(), "date_tv", false);
            } catch (Exception ignored) {
            }
        }

        if (ApiConfig.getMoviesReload().equals("1")) {
            try {
                ApiConfig.clearMoviesReload();
                hideAllSections();
                prefs.resetDate("date_movies");
                updateDateRow(prefs.getString("date_movies").isEmpty(), "date_movies", false);
            } catch (Exception ignored) {
            }
        }

        if (ApiConfig.getSeriesReload().equals("1")) {
            try {
                ApiConfig.clearSeriesReload();
                hideAllSections();
                prefs.resetDate("date_series");
                updateDateRow(prefs.getString("date_series").isEmpty(), "date_series", false);
            } catch (Exception ignored) {
            }
        }

        Handler handler = new Handler(Looper.getMainLooper());
        // This uses its own handler, so later removeCallbacksAndMessages calls on mainHandler do
        // not cancel it.
        handler.postDelayed(new DelayedTask2(VUIActivity.this, 0), 600);

        // The name and expiration labels are filled only for a logged-in user; otherwise they keep
        // their layout values.
        if (prefs.isLogged()) {
            final TextView userNameLabel = findViewById(R.id.tv_user_name);
            final TextView userExpLabel = findViewById(R.id.tv_exp_date);
            userNameLabel.setText("Usuário: " + prefs.getUserName());
            ChildViewFinder.setExpirationText(this, prefs, userExpLabel, getString(R.string.expiration) + " ");
        }

        BackPressCallback callback = new BackPressCallback(this, 22);

        // Registre o callback no dispatcher
        getOnBackPressedDispatcher().a(callback, this);

        // Foco inicial no card "Lives" em TV box.
        if (DeviceUtils.isTvBox(VUIActivity.this)) {
            findViewById(R.id.select_live).requestFocus();
        }
    }

    // Redimensiona o canvas pra caber inteiro na area util do tema (largura E
    // altura) e centraliza o canvas escalado na area util.
    public final void scaleCanvasToFit(final View themeBg, final View canvas) {
        // The usable area is the theme view's size minus its padding, so the canvas never overlaps
        // the padding.
        final int areaW = themeBg.getWidth() - themeBg.getPaddingLeft() - themeBg.getPaddingRight();
        final int areaH = themeBg.getHeight() - themeBg.getPaddingTop() - themeBg.getPaddingBottom();
        // Returns with no change while themeBg has no size yet, such as before its first layout.
        if (areaW <= 0 || areaH <= 0) return;

        final float baseW = getResources().getDimension(R.dimen.vui_canvas_width);
        final float baseH = getResources().getDimension(R.dimen.vui_canvas_height);
        // largura + altura: pega o menor eixo
        final float scale = Math.min(areaW / baseW, areaH / baseH);

        // The pivot sits at the top-left so the scaled canvas grows right and down from its
        // margins, which makes the margin math below exact.
        canvas.setPivotX(0);
        canvas.setPivotY(0);
        canvas.setScaleX(scale);
        canvas.setScaleY(scale);

        // Continuing the example: the scaled size is 1778x1000, so left = paddingLeft + round(142
        // / 2) = paddingLeft + 71 and top = paddingTop + 0, centring the leftover space.
        final int scaledW = Math.round(baseW * scale);
        final int scaledH = Math.round(baseH * scale);
        final int left = themeBg.getPaddingLeft() + Math.round((areaW - scaledW) / 2f);
        final int top = themeBg.getPaddingTop() + Math.round((areaH - scaledH) / 2f);

        // Existing FrameLayout params are reused so other fields on them are kept; any other
        // params type is replaced.
        final FrameLayout.LayoutParams lp = canvas.getLayoutParams() instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) canvas.getLayoutParams()
                : new FrameLayout.LayoutParams((int) baseW, (int) baseH);
        // The layout size stays at the unscaled base and only the scale properties enlarge it, so
        // measuring still uses the fixed design size.
        lp.width = (int) baseW;
        lp.height = (int) baseH;
        lp.leftMargin = left;
        lp.topMargin = top;
        canvas.setLayoutParams(lp);
    }

    // ------------------------------------------------------------------------
    // Loading dos botões da home (tv / movie / series).
    // ------------------------------------------------------------------------
    public final void refreshLive() {
        // Offline, the row's progress bar is hidden and a toast is shown, and no task is started;
        // the other two refresh methods follow the same pattern for their own rows.
        if (!NetworkUtils.isConnected(VUIActivity.this)) {
            liveProgressBar.setVisibility(View.GONE);
            Toasty.makeText(VUIActivity.this, true, getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
            return;
        }
        // The callback index and the task index differ for each row (3/0 here, 2/1 for movies, 1/2
        // for series), so keep each pair together when editing.
        new StreamLoadTask(VUIActivity.this, new LoadCallback2(this, 3), 0).execute();
    }

    public final void refreshMovies() {
        if (!NetworkUtils.isConnected(VUIActivity.this)) {
            movieProgressBar.setVisibility(View.GONE);
            Toasty.makeText(VUIActivity.this, true, getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
            return;
        }
        new StreamLoadTask(VUIActivity.this, new LoadCallback2(this, 2), 1).execute();
    }

    public final void refreshSeries() {
        if (!NetworkUtils.isConnected(VUIActivity.this)) {
            serialsProgressBar.setVisibility(View.GONE);
            Toasty.makeText(VUIActivity.this, true, getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
            return;
        }
        new StreamLoadTask(VUIActivity.this, new LoadCallback2(this, 1), 2).execute();
    }

    /**
     * Hides the six section views and all three progress bars; updateDateRow calls this whenever
     * checkAll is true.
     */
    public final void hideAllSections() {
        findViewById(R.id.vw_live_tv).setVisibility(View.GONE);
        findViewById(R.id.vw_live_epg).setVisibility(View.GONE);
        findViewById(R.id.vw_catch_up).setVisibility(View.GONE);
        findViewById(R.id.vw_multiple_screen).setVisibility(View.GONE);
        findViewById(R.id.vw_movie).setVisibility(View.GONE);
        findViewById(R.id.vw_serials).setVisibility(View.GONE);

        liveProgressBar.setVisibility(View.GONE);
        movieProgressBar.setVisibility(View.GONE);
        serialsProgressBar.setVisibility(View.GONE);

    }

    /**
     * Static and taking the activity, so a task callback can report completion. Trace: count 3,
     * one failure, then two successes gives count 2 with pendingRefresh true, then 1, then 0, and
     * the dialog is dismissed with the flag cleared; with three successes the dialog switches to
     * the done message instead.
     */
    public static void onPendingTaskDone(VUIActivity activity, boolean success) {
        if (!success) {
            activity.pendingRefresh = true;
        }
        // Any failure is recorded before the decrement, so a failing last task still takes the
        // failure branch.
        activity.pendingTaskCount = Math.max(0, activity.pendingTaskCount - 1);

        if (activity.pendingTaskCount > 0) {
            return; // ainda tem task rodando, mantém o dialog
        }

        if (activity.pendingRefresh) {
            // Alguma task falhou/teve erro: mantém a tela e encerra o loading.
            activity.dismissLoadingDialog();
            activity.pendingRefresh = false;
            return;
        }

        // Todas terminaram com sucesso: troca a mensagem e, depois de ~1.2s,
        // executa a tarefa agendada.
        activity.showLoadingDialog("Conteúdos atualizados...", false);

        activity.mainHandler.removeCallbacksAndMessages(null);
        // After 1200 ms the follow-up task runs unless onDestroy or a newer showLoadingDialog call
        // clears mainHandler first.
        activity.mainHandler.postDelayed(new DelayedTask2(activity, 1), 1200);
    }

    public final void dismissLoadingDialog() {
        // Safe to call when the dialog was never built or is already hidden; dismiss can raise
        // IllegalArgumentException when the dialog's window is no longer attached, and that is
        // ignored here.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    public final void showLoadingDialog(String message, boolean showSpinner) {
        // Does nothing while the activity is finishing, so no dialog is attached to a closing
        // window.
        if (isFinishing()) return;

        // Showing or updating the dialog cancels any pending delayed task from onPendingTaskDone,
        // so a stale follow-up cannot fire after a new loading phase starts.
        mainHandler.removeCallbacksAndMessages(null);

        // The card, spinner and text are built once; later calls only change the message and the
        // spinner's visibility.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(VUIActivity.this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Neither back nor an outside tap closes it, so only dismissLoadingDialog hides it.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);

            LinearLayout card = new LinearLayout(VUIActivity.this);
            card.setOrientation(LinearLayout.VERTICAL);
            card.setGravity(Gravity.CENTER);
            int padX = dpToPx(30);
            int padY = dpToPx(24);
            card.setPadding(padX, padY, padX, padY);
            card.setBackgroundResource(R.drawable.bg_oneui_update_dialog);

            loadingSpinner = new ProgressBar(VUIActivity.this);
            loadingSpinner.setIndeterminate(true);
            LinearLayout.LayoutParams spinParams = new LinearLayout.LayoutParams(dpToPx(42), dpToPx(42));
            spinParams.gravity = Gravity.CENTER_HORIZONTAL;
            card.addView(loadingSpinner, spinParams);

            loadingMessageText = new TextView(VUIActivity.this);
            loadingMessageText.setTextColor(Color.WHITE);
            loadingMessageText.setTextSize(16);
            loadingMessageText.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            textParams.topMargin = dpToPx(14);
            card.addView(loadingMessageText, textParams);

            loadingDialog.setContentView(card);

            // A transparent window background lets the card's rounded drawable show, with the
            // screen behind dimmed to 0.45.
            Window w = loadingDialog.getWindow();
            if (w != null) {
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = w.getAttributes();
                lp.dimAmount = 0.45f;
                w.setAttributes(lp);
                w.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }

        if (loadingMessageText != null) {
            loadingMessageText.setText(message);
        }
        if (loadingSpinner != null) {
            loadingSpinner.setVisibility(showSpinner ? View.VISIBLE : View.GONE);
        }

        // show and sizing run only when the dialog is hidden, so updating the text of a visible
        // dialog does not re-show it; exceptions from showing are swallowed.
        if (!loadingDialog.isShowing()) {
            try {
                loadingDialog.show();
                Window w = loadingDialog.getWindow();
                if (w != null) {
                    // The size and centre are set after show, on the window that is now displayed.
                    w.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    w.setGravity(Gravity.CENTER);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * isEmpty and checkAll are boxed and compared with Boolean.TRUE, so null counts as false. A
     * row with no stored date gets the download icon, empty text and no shimmer; otherwise it gets
     * the reload icon and "last updated" plus the span computed from the stored value.
     */
    public final void updateDateRow(Boolean isEmpty, String key, Boolean checkAll) {

        String displayText = "";
        // An unknown key matches no case and changes no view, but the UiRefreshTask below still
        // starts.
        switch (key) {
            case "date_tv":
                tvAutoRenewIcon.setImageResource(Boolean.TRUE.equals(isEmpty) ? R.drawable.ic_file_download : R.drawable.ic_repeate);
                displayText = !Boolean.TRUE.equals(isEmpty) ? getString(R.string.last_updated) + FormatUtils.calculateTimeSpan(prefs.getString("date_tv")) : "";
                tvAutoRenewText.setText(displayText);
                if (Boolean.TRUE.equals(checkAll)) {
                    hideAllSections();
                }
                if (Boolean.TRUE.equals(isEmpty) || Boolean.FALSE.equals(prefs.isShimmerEnabled())) {
                    shimmerLive.setVisibility(View.GONE);
                } else {
                    shimmerLive.setVisibility(View.VISIBLE);
                }
                break;
            case "date_movies":
                movieAutoRenewIcon.setImageResource(Boolean.TRUE.equals(isEmpty) ? R.drawable.ic_file_download : R.drawable.ic_repeate);
                displayText = !Boolean.TRUE.equals(isEmpty) ? getString(R.string.last_updated) + FormatUtils.calculateTimeSpan(prefs.getString("date_movies")) : "";
                movieAutoRenewText.setText(displayText);
                if (Boolean.TRUE.equals(checkAll)) {
                    hideAllSections();
                }
                if (Boolean.TRUE.equals(isEmpty) || Boolean.FALSE.equals(prefs.isShimmerEnabled())) {
                    shimmerMovie.setVisibility(View.GONE);
                } else {
                    shimmerMovie.setVisibility(View.VISIBLE);
                }
                break;
            case "date_series":
                seriesAutoRenewIcon.setImageResource(Boolean.TRUE.equals(isEmpty) ? R.drawable.ic_file_download : R.drawable.ic_repeate);
                displayText = !Boolean.TRUE.equals(isEmpty) ? getString(R.string.last_updated) + FormatUtils.calculateTimeSpan(prefs.getString("date_series")) : "";
                seriesAutoRenewText.setText(displayText);
                if (Boolean.TRUE.equals(checkAll)) {
                    hideAllSections();
                }
                if (Boolean.TRUE.equals(isEmpty) || Boolean.FALSE.equals(prefs.isShimmerEnabled())) {
                    shimmerSeries.setVisibility(View.GONE);
                } else {
                    shimmerSeries.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Started after every call, including each of the three calls made together in onCreate
        // and onResume.
        new UiRefreshTask(VUIActivity.this, 1).execute();
    }

    public final int dpToPx(int dp) {
        // Rounds rather than truncates: 42 dp at density 1.5 gives 63 px, and 10 dp at 2.0 gives
        // 20 px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public final void onDestroy() {
        // Fecha o loading e cancela os callbacks pendentes para nao manter o
        // dialog vivo apontando para a activity destruida.
        dismissLoadingDialog();
        // Clearing the handler drops the pending post-success task so it cannot run after destroy;
        // failures when closing the session are ignored so super.onDestroy always runs.
        mainHandler.removeCallbacksAndMessages(null);
        try {
            if (streamSession != null) {
                streamSession.close();
            }
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancels the check that onResume schedules, so the two calls stay paired across the pause
        // and resume cycle.
        DeviceGuard.cancelScheduledCheck(VUIActivity.this);
    }

    @Override
    public final void onResume() {
        // The flag is cleared first, then all three rows are rebuilt from prefs with checkAll
        // true.
        if (Boolean.TRUE.equals(ApiConfig.isDataUpdated())) {
            ApiConfig.clearDataUpdated();
            updateDateRow(prefs.getString("date_tv").isEmpty(), "date_tv", true);
            updateDateRow(prefs.getString("date_movies").isEmpty(), "date_movies", true);
            updateDateRow(prefs.getString("date_series").isEmpty(), "date_series", true);
        }

        // The flag is cleared before recreate so the recreated activity does not recreate again;
        // the row updates above still run first on this instance.
        if (Boolean.TRUE.equals(ApiConfig.isRecreate())) {
            ApiConfig.setRecreate(false);
            recreate();
        }

        super.onResume();
        // Scheduled after super.onResume on every resume and cancelled in onPause.
        DeviceGuard.scheduleCheck(VUIActivity.this);
    }
}
