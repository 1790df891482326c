/*
 * Landscape home screen with a hero banner above four horizontal rows of top and latest movies and
 * series, a menu bar, and an account card filled from stored preferences. onCreate binds the
 * views, attaches listeners, sizes the controls for the screen, fills the account card and starts
 * an ActivityTask. onPendingLoadDone counts down pendingLoads and then either re-runs that task or
 * shows a short message dialog. refreshCarousel rebuilds carouselItems from the row lists, and
 * showCarouselItem writes one item into the hero views and into selectedMovie, selectedSeries and
 * contentType, which playHero reads to choose a details screen. carouselHandler posts
 * carouselRunnable 4 seconds after each start and is cleared on pause and destroy; uiHandler holds
 * delayed dialog work and is cleared by showLoading and hideLoading.
 */
package solvedex.vibeone.activity.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.nemosofts.material.IconTextView;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.DetailsMovieActivity;
import solvedex.vibeone.activity.DetailsSeriesActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.core.ActionRunnable;
import app.core.SwitchFunction;
import app.core.EpisodeItem;
import app.core.ImageRequest;
import app.core.DisplayUtils;
import app.core.MovieListAdapter;
import app.core.ImageProvider;
import app.core.AppUtils;
import app.core.ChildViewFinder;
import app.core.MultiTypeAdapter;
import app.core.ThemedActivity;
import app.core.PrefsStore;
import app.core.WindowUtils;
import app.core.ClickHandler2;
import app.core.LocaleHelper;
import app.core.ViewFocusListener;
import app.core.MetadataDecoderBase;
import app.core.CacheStore;
import app.core.VibeClickListener;
import app.core.SectionListener;
import app.core.ApiConfig;
import app.core.ActivityTask;
import app.core.CategoryEntry;
import app.core.VibeRunnable;
import app.core.InsetsHelper;
import app.core.BackPressCallback;

/**
 * Holds all view references and list data as public fields, so the static helpers
 * (onPendingLoadDone, refreshCarousel, showServerError) and the listener objects created with this
 * activity can read and change them.
 */
public class VibeUIActivity extends ThemedActivity {

    public RecyclerView topMoviesList, topSeriesList, latestMoviesList, latestSeriesList;

    public TextView heroTitle, heroRating, heroType, heroDesc;

    public IconTextView heroPlayButton, heroDetailsButton;

    public IconTextView homeMenuButton, liveMenuButton, moviesMenuButton, seriesMenuButton,
            myListButton, novelasMenuButton, agendaMenuButton;

    public IconTextView latestMenuButton;

    public LinearLayout heroDotsLayout;

    public View loadingView;

    public ImageView profileButton, togglePassButton;
    public TextView avatarInitialText, greetingText, usernameCardText,
            statusText, expDateText, serverUrlText, userFieldText, passField;

    public TextView lastUpdateText;

    public Dialog loadingDialog;

    public ProgressBar dialogProgress;
    public TextView dialogMessage;
    public CacheStore tvHelper;
    public PrefsStore sessionManager;

    public MovieListAdapter topMoviesAdapter;

    public MultiTypeAdapter topSeriesAdapter;
    public MovieListAdapter latestMoviesAdapter;

    public MovieListAdapter latestSeriesAdapter;

    /**
     * The item currently shown in the hero when it is a movie; showCarouselItem sets it and clears
     * selectedSeries, so at most one of the two is non-null after a slide is shown.
     */
    public CategoryEntry selectedMovie;

    /**
     * Backing list of topMoviesAdapter; refreshCarousel prefers it over latestMovies when it is
     * non-empty.
     */
    public final ArrayList<CategoryEntry> topMovies = new ArrayList<>();

    public final ArrayList<EpisodeItem> topSeries = new ArrayList<>();

    /**
     * Runs carouselRunnable on the main thread; every start first removes its queued callbacks so
     * only one delayed post is pending.
     */
    public final Handler carouselHandler = new Handler(Looper.getMainLooper());
    /**
     * Reset to INITIAL_INDEX whenever refreshCarousel rebuilds the slides.
     */
    public int carouselIndex = 0;

    /**
     * Mixed list of CategoryEntry and EpisodeItem objects; showCarouselItem ignores entries of any
     * other type.
     */
    public final ArrayList<Object> carouselItems = new ArrayList<>();
    public final VibeRunnable carouselRunnable = new VibeRunnable(0, this);

    /**
     * Separate from carouselHandler so clearing dialog work never stops the carousel, and the
     * reverse.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    public final ArrayList<CategoryEntry> latestMovies = new ArrayList<>();

    public final ArrayList<EpisodeItem> latestSeries = new ArrayList<>();

    public NestedScrollView vibeScroll;

    /**
     * Series counterpart of selectedMovie; read by playHero only when contentType is "series".
     */
    public EpisodeItem selectedSeries;

    /**
     * Either "movie" or "series", written by showCarouselItem to match the slide shown; playHero
     * uses it to pick the branch.
     */
    public String contentType = "movie";
    /**
     * Count of loads still outstanding; onPendingLoadDone decrements it and never lets it go below
     * zero, and hideLoading resets it to zero.
     */
    public int pendingLoads = 0;

    /**
     * Set by onPendingLoadDone when a load reports false; checked only once pendingLoads reaches
     * zero, and cleared by hideLoading.
     */
    public boolean reloadPending = false;
    public boolean initialized = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_themes_vibe_ui;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Orientation is requested before super.onCreate so the screen is set up in landscape from
        // the start.
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);

        // Skips the themed background when the activity is already finishing.
        if (!isFinishing()) {
            View themeBg = findViewById(R.id.theme_bg);
            if (themeBg != null) {
                themeBg.setBackgroundResource(AppUtils.getThemeBackground(this));
            }
        }
        LocaleHelper.applyLocale(this);

        InsetsHelper.applyInsetsListener(
                findViewById(R.id.theme_bg),
                new SwitchFunction(20)
        );

        WindowUtils.applyWindowFlags(this);
        WindowUtils.applySystemBars(this);
        WindowUtils.applyScreenMode(this);

        // Both stores are created before the account card below, which reads username, password,
        // status and home title from sessionManager.
        tvHelper = new CacheStore(this);
        sessionManager = new PrefsStore(this, 18);

        vibeScroll = findViewById(R.id.vibe_scroll);
        loadingView = findViewById(R.id.pb);
        lastUpdateText = findViewById(R.id.tv_last_update);
        avatarInitialText = findViewById(R.id.tv_user_avatar_initial);
        greetingText = findViewById(R.id.tv_greeting);
        usernameCardText = findViewById(R.id.tv_username_card);
        statusText = findViewById(R.id.tv_user_status);
        expDateText = findViewById(R.id.tv_exp_date);
        serverUrlText = findViewById(R.id.tv_server_url);
        userFieldText = findViewById(R.id.tv_user_field);
        passField = findViewById(R.id.tv_pass_field);
        togglePassButton = findViewById(R.id.iv_toggle_pass);
        profileButton = findViewById(R.id.iv_go_to_profile);
        heroBackground = findViewById(R.id.iv_hero_bg);
        heroPoster = findViewById(R.id.iv_hero_poster);

        heroTitle = findViewById(R.id.tv_hero_title);
        heroRating = findViewById(R.id.tv_hero_rating);
        heroType = findViewById(R.id.tv_hero_type);
        heroDesc = findViewById(R.id.tv_hero_desc);
        heroPlayButton = findViewById(R.id.btn_hero_play);
        heroDetailsButton = findViewById(R.id.btn_hero_details);
        heroDotsLayout = findViewById(R.id.ll_hero_dots);

        homeMenuButton = findViewById(R.id.btn_menu_home);
        liveMenuButton = findViewById(R.id.btn_menu_live);
        moviesMenuButton = findViewById(R.id.btn_menu_movies);
        seriesMenuButton = findViewById(R.id.btn_menu_series);
        myListButton = findViewById(R.id.btn_menu_my_list);
        novelasMenuButton = findViewById(R.id.btn_menu_novelas);
        agendaMenuButton = findViewById(R.id.btn_menu_agenda);
        latestMenuButton = findViewById(R.id.btn_menu_latest);

        topMoviesList = findViewById(R.id.rv_top_movies);
        topSeriesList = findViewById(R.id.rv_top_series);
        latestMoviesList = findViewById(R.id.rv_latest_movies);
        latestSeriesList = findViewById(R.id.rv_latest_series);

        setupRecyclerView(topMoviesList);
        setupRecyclerView(topSeriesList);
        setupRecyclerView(latestMoviesList);
        setupRecyclerView(latestSeriesList);

        // Each adapter wraps the final list field it is given, so later changes to topMovies,
        // topSeries, latestMovies and latestSeries reach these rows through the same list objects.
        topMoviesAdapter = new MovieListAdapter(this, topMovies, new SectionListener(this));
        topSeriesAdapter = new MultiTypeAdapter(topSeries, new SectionListener(this));
        latestMoviesAdapter = new MovieListAdapter(this, latestMovies, new SectionListener(this));
        latestSeriesAdapter = new MovieListAdapter(this, latestSeries, new SectionListener(this), (byte) 0);

        topMoviesList.setAdapter(topMoviesAdapter);
        topSeriesList.setAdapter(topSeriesAdapter);
        latestMoviesList.setAdapter(latestMoviesAdapter);
        latestSeriesList.setAdapter(latestSeriesAdapter);

        // Home and latest buttons are null-checked because the layout may not contain them; the
        // six tab buttons below are used without a check and must exist.
        if (homeMenuButton != null) {
            homeMenuButton.setOnClickListener(new VibeClickListener(this, 11));
        }

        if (latestMenuButton != null) {
            latestMenuButton.setOnClickListener(new VibeClickListener(this, 1));
        }

        liveMenuButton.setOnClickListener(new VibeClickListener(this, 2));
        moviesMenuButton.setOnClickListener(new VibeClickListener(this, 3));
        seriesMenuButton.setOnClickListener(new VibeClickListener(this, 4));
        myListButton.setOnClickListener(new VibeClickListener(this, 5));
        novelasMenuButton.setOnClickListener(new VibeClickListener(this, 6));
        agendaMenuButton.setOnClickListener(new VibeClickListener(this, 7));

        // These five header views are dereferenced directly, so each id must be present in the
        // layout.
        findViewById(R.id.iv_search).setOnClickListener(new VibeClickListener(this, 17));
        findViewById(R.id.iv_wifi).setOnClickListener(new VibeClickListener(this, 8));
        findViewById(R.id.iv_profile).setOnClickListener(new VibeClickListener(this, 9));
        findViewById(R.id.iv_btn_profile).setOnClickListener(new VibeClickListener(this, 12));
        findViewById(R.id.iv_btn_signout).setOnClickListener(new VibeClickListener(this, 13));
        findViewById(R.id.iv_btn_multiscreen).setOnClickListener(new VibeClickListener(this, 14));

        View heroContainer = findViewById(R.id.hero_container);
        if (heroContainer != null) {
            heroContainer.setOnClickListener(new VibeClickListener(this, 15));
            heroContainer.setOnFocusChangeListener(new ViewFocusListener(2));
        }

        if (heroPlayButton != null) {
            heroPlayButton.setOnClickListener(new VibeClickListener(this, 16));
        }

        if (heroDetailsButton != null) {
            heroDetailsButton.setOnClickListener(new VibeClickListener(this, 0));
        }

        getOnBackPressedDispatcher().a(new BackPressCallback(this, 23), this);

        // True when DisplayUtils does not report a large screen; only then are pill and icon sizes
        // overridden, otherwise the layout values stay.
        boolean isLongMenu = !DisplayUtils.isLargeScreen(this);

        // Smaller screens get compact menu pills and header icons
        if (isLongMenu) {
            // Sizes are in dp converted to pixels; with density 2.0, 34 dp becomes 68 px and 11 dp
            // becomes 22 px.
            int pillH = dpToPx(34);
            int pillPV = dpToPx(5);
            int pillPH = dpToPx(11);
            int pillML = dpToPx(5);
            // Text size stays a raw number because setTextSize below applies it in sp units.
            int pillTS = 12;

            IconTextView[] tabButtons = {liveMenuButton, moviesMenuButton, seriesMenuButton, myListButton, novelasMenuButton, agendaMenuButton};

            for (IconTextView btn : tabButtons) {
                if (btn != null) {
                    btn.setPadding(pillPH, pillPV, pillPH, pillPV);
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, pillTS);

                    ViewGroup.LayoutParams launchParams = btn.getLayoutParams();
                    if (launchParams != null) {
                        launchParams.height = pillH;
                        btn.setLayoutParams(launchParams);
                    }

                    // The cast requires the button's parent to supply MarginLayoutParams; the same
                    // params object already had its height set above.
                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) btn.getLayoutParams();
                    if (marginParams != null) {
                        marginParams.setMarginStart(pillML);
                        btn.setLayoutParams(marginParams);
                    }
                }
            }

            // The last-update line is hidden on compact layouts; showLastUpdate still writes its
            // text.
            if (lastUpdateText != null) {
                lastUpdateText.setVisibility(View.GONE);
            }

            int iconSize = dpToPx(30);
            int iconPad = dpToPx(7);
            int iconMargin = dpToPx(5);

            int[] iconRes = {
                R.id.iv_btn_profile, R.id.iv_btn_signout, R.id.iv_btn_multiscreen,
                R.id.iv_wifi, R.id.iv_profile
            };

            // Each header icon becomes a 30 dp square with a 7 dp inner padding and a 5 dp start
            // margin; ids missing from the layout are skipped.
            for (int resId : iconRes) {
                View iconView = findViewById(resId);
                if (iconView != null) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) iconView.getLayoutParams();
                    if (params != null) {
                        params.width = iconSize;
                        params.height = iconSize;
                        params.setMarginStart(iconMargin);
                        iconView.setLayoutParams(params);
                    }

                    iconView.setPadding(iconPad, iconPad, iconPad, iconPad);
                }
            }
        }

        TextView topAppName = findViewById(R.id.iv_app_name);
        if (topAppName != null) {
            // If the stored title is an empty string, the text set in the layout is kept.
            String homeTitleValue = ((SharedPreferences) sessionManager.preferences).getString("home_title", "Vonix Player");
            if (homeTitleValue != null && !homeTitleValue.isEmpty()) {
                topAppName.setText(homeTitleValue);
            }
        }

        String userName = sessionManager.getUsername();
        // The fallback guarantees a non-empty name, so charAt(0) below cannot throw.
        if (userName == null || userName.isEmpty()) {
            userName = "Usuario";
        }

        if (avatarInitialText != null) {
            // Uses the default locale for upper-casing; a name such as "maria" shows "M".
            avatarInitialText.setText(String.valueOf(userName.charAt(0)).toUpperCase(Locale.getDefault()));
        }

        if (greetingText != null) {
            Calendar calendar = Calendar.getInstance();
            // Greeting bands by 24-hour clock: below 12 gives the first text, 12 to 17 the second,
            // 18 and later the third; at hour 14 the result is "Boa Tarde".
            int hour = calendar.get(Calendar.HOUR_OF_DAY);

            String greeting;
            if (hour < 12) {
                greeting = "Bom Dia";
            } else if (hour < 18) {
                greeting = "Boa Tarde";
            } else {
                greeting = "Boa Noite";
            }

            greetingText.setText(greeting);
        }

        if (usernameCardText != null) {
            usernameCardText.setText(userName);
        }

        if (userFieldText != null) {
            userFieldText.setText(userName);
        }

        if (statusText != null) {
            String userStatus = ((SharedPreferences) sessionManager.preferences).getString("status", "");

            // Status counts as active for "1" or any casing of "active", such as "Active"; the
            // default empty string gives the red INACTIVE badge.
            boolean active = "1".equals(userStatus) || "active".equalsIgnoreCase(userStatus);

            statusText.setText(active ? "● ACTIVE" : "● INACTIVE");
            statusText.setTextColor(active ? 0xFF22C55E : 0xFFFF6B6B);
            statusText.setBackgroundResource(
                    active ? R.drawable.bg_vibe_status_active : R.drawable.bg_vibe_status_inactive
            );
        }

        if (expDateText != null) {
            ChildViewFinder.showExpiryDate(this, sessionManager, expDateText, "📅 ");
        }

        if (serverUrlText != null) {
            serverUrlText.setText(MetadataDecoderBase.getServerUrl(this));
        }

        // The real password is read once here and handed to the toggle's click handler; the field
        // itself only gets a fixed mask in this method.
        String passValue = sessionManager.getPassword();

        if (passField != null) {
            passField.setText("........");
        }

        if (togglePassButton != null) {
            togglePassButton.setOnClickListener(new ClickHandler2(this, passValue, 29));
        }

        if (profileButton != null) {
            profileButton.setOnClickListener(new VibeClickListener(this, 10));
        }

        // Stamps the current time before the content task starts.
        showLastUpdate();
        // Starts the same ActivityTask that onPendingLoadDone runs again when a reload is pending.
        new ActivityTask(this, 11).execute();

        // On TV boxes the live tab receives initial focus, so D-pad navigation has a starting
        // point.
        if (DeviceUtils.isTvBox(this)) {
            liveMenuButton.requestFocus();
        }
    }

    @Override
    public final void onResume() {
        // The flag is cleared before recreate() so the next onResume does not recreate again.
        if (Boolean.TRUE.equals(ApiConfig.isRecreatePending())) {
            ApiConfig.setRecreatePending(Boolean.FALSE);
            recreate();
        }
        // Auto-advance restarts only with two or more slides; existing callbacks are removed first
        // so resuming never queues a second advance.
        if (carouselItems != null && carouselItems.size() > 1) {
            carouselHandler.removeCallbacksAndMessages(null);
            carouselHandler.postDelayed(carouselRunnable, 4000L);
        }
        super.onResume();
    }

    @Override
    public final void onPause() {
        // Stops the carousel while the screen is not in the foreground; onResume posts it again.
        carouselHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        carouselHandler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
        // hideLoading also clears uiHandler and dismisses the dialog, so no dialog stays attached
        // to the activity being destroyed.
        hideLoading();
        super.onDestroy();
    }

    /**
     * Applied to all four rows: horizontal linear layout, no item animations, nested scrolling off
     * so the outer NestedScrollView handles vertical scrolling, a 12-view cache, and no clipping
     * so children can draw beyond the list bounds.
     */
    public static void setupRecyclerView(RecyclerView recycler) {
        recycler.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
        recycler.setItemAnimator(null);
        recycler.setNestedScrollingEnabled(false);
        recycler.setHasFixedSize(false);
        recycler.setItemViewCacheSize(12);
        recycler.setClipChildren(false);
        recycler.setClipToPadding(false);
    }

    /**
     * Builds the dialog once and reuses it: later calls only change the message and the spinner's
     * visibility, and show it again if hidden. Does nothing while the activity is finishing.
     */
    public final void showLoading(String message, boolean showSpinner) {
        if (isFinishing()) return;

        // Cancels any delayed dialog work, such as a pending close, so a newly shown message is
        // not removed by an older timer.
        uiHandler.removeCallbacksAndMessages(null);

        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so back presses and outside touches do not dismiss it; only
            // hideLoading closes it.
            loadingDialog.setCancelable(false);

            LinearLayout content = new LinearLayout(this);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            content.setPadding(dpToPx(30), dpToPx(24), dpToPx(30), dpToPx(24));
            content.setBackgroundResource(R.drawable.bg_oneui_update_dialog);

            dialogProgress = new ProgressBar(this);
            dialogProgress.setIndeterminate(true);
            LinearLayout.LayoutParams progressParams =
                    new LinearLayout.LayoutParams(dpToPx(42), dpToPx(42));
            progressParams.gravity = Gravity.CENTER_HORIZONTAL;
            content.addView(dialogProgress, progressParams);

            dialogMessage = new TextView(this);
            dialogMessage.setTextColor(Color.WHITE);
            dialogMessage.setTextSize(16);
            dialogMessage.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams messageParams =
                    new LinearLayout.LayoutParams(-2, -2);
            messageParams.topMargin = dpToPx(14);
            content.addView(dialogMessage, messageParams);

            loadingDialog.setContentView(content);

            Window dialogWindow = loadingDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                WindowManager.LayoutParams params = dialogWindow.getAttributes();
                // Dims the screen behind the dialog to 45 percent.
                params.dimAmount = 0.45f;
                dialogWindow.setAttributes(params);
                dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }

        if (dialogMessage != null) {
            dialogMessage.setText(message);
        }

        if (dialogProgress != null) {
            dialogProgress.setVisibility(showSpinner ? View.VISIBLE : View.GONE);
        }

        if (!loadingDialog.isShowing()) {
            try {
                loadingDialog.show();

                Window dialogWindow = loadingDialog.getWindow();
                if (dialogWindow != null) {
                    // The window is sized to its content and centered after show(); exceptions
                    // from show are swallowed and leave the dialog hidden.
                    dialogWindow.setLayout(-2, -2);
                    dialogWindow.setGravity(Gravity.CENTER);
                }
            } catch (Exception ignored) {}
        }
    }

    /**
     * Also resets pendingLoads and reloadPending, so calling it while loads are outstanding drops
     * their bookkeeping.
     */
    public final void hideLoading() {
        // Removes queued uiHandler work, including a delayed runnable posted by onPendingLoadDone.
        uiHandler.removeCallbacksAndMessages(null);

        pendingLoads = 0;
        reloadPending = false;

        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception ignored) {}
        }
    }

    public final void showLastUpdate() {
        if (lastUpdateText != null) {
            try {
                // Pattern gives day.month.year and 24-hour hours:minutes of the current device
                // time in the default locale.
                lastUpdateText.setText(
                        "Ultima Atualizacao: " +
                                new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(new Date())
                );
            } catch (Exception ignored) {}
        }
    }

    // Called when one content load finishes; reloads once all are done if any of them failed
    public static void onPendingLoadDone(VibeUIActivity activity, boolean reloadMarker) {
        // Any call with false marks a reload, and the mark survives later true calls until the
        // count reaches zero.
        if (!reloadMarker) {
            activity.reloadPending = true;
        }
        // Clamped at zero, so extra calls after all loads finished cannot make the count negative.
        activity.pendingLoads = Math.max(0, activity.pendingLoads - 1);

        if (activity.pendingLoads > 0) return;

        if (activity.reloadPending) {
            // hideLoading resets the counter and flag before the task is started again.
            activity.hideLoading();
            activity.reloadPending = false;
            new ActivityTask(activity, 11).execute();
            return;
        }

        // A success message is shown without a spinner, then closed after 1200 ms by the posted
        // ActionRunnable.
        activity.showLoading("Conteudos atualizados...", false);
        // showLoading already clears uiHandler; the delayed post must come after that call or it
        // would be removed.
        activity.uiHandler.removeCallbacksAndMessages(null);
        activity.uiHandler.postDelayed(new ActionRunnable(6, activity), 1200L);
    }

    /**
     * Start slide for the carousel and the dot position marked active on each rebuild.
     */
    public static final int INITIAL_INDEX = 0;

    /**
     * Opens series details only when the current slide is a series; otherwise opens the selected
     * movie, and does nothing when neither is set.
     */
    public final void playHero() {
        if ("series".equals(contentType) && selectedSeries != null) {
            openSeriesDetails(selectedSeries);
            return;
        }
        if (selectedMovie != null) {
            openMovieDetails(selectedMovie);
        }
    }

    /**
     * Resets all eight menu buttons to the normal background, then marks only the given one;
     * passing null leaves none marked.
     */
    public final void highlightMenu(IconTextView activeButton) {
        IconTextView[] menuButtons = {homeMenuButton, liveMenuButton, moviesMenuButton, seriesMenuButton,
                myListButton, novelasMenuButton, agendaMenuButton, latestMenuButton};

        for (IconTextView button : menuButtons) {
            if (button != null) {
                button.setBackgroundResource(R.drawable.bg_vibe_menu);
            }
        }

        if (activeButton != null) {
            activeButton.setBackgroundResource(R.drawable.bg_vibe_menu_active);
        }
    }

    /**
     * The movie must be non-null; stream id, name, icon and rating are passed as extras without
     * checks.
     */
    public final void openMovieDetails(CategoryEntry movie) {
        Intent intent = new Intent(this, DetailsMovieActivity.class);
        intent.putExtra("stream_id", movie.getStreamId());
        intent.putExtra("stream_name", movie.getName());
        intent.putExtra("stream_icon", movie.getStreamIcon());
        intent.putExtra("stream_rating", movie.getRating());
        startActivity(intent);
    }

    /**
     * Same pattern as openMovieDetails, with the series id, name, rating and cover under series
     * keys.
     */
    public final void openSeriesDetails(EpisodeItem series) {
        Intent intent = new Intent(this, DetailsSeriesActivity.class);
        intent.putExtra("series_id", series.getSeriesId());
        intent.putExtra("series_name", series.getName());
        intent.putExtra("series_rating", series.getRating());
        intent.putExtra("series_cover", series.getCover());
        startActivity(intent);
    }

    /**
     * heroBackground is not null-checked here, unlike heroPoster in loadHeroPoster, so the layout
     * must provide it.
     */
    public final void loadHeroBackground(String url) {
        try {
            // Null or empty URLs set the placeholder directly and start no image request.
            if (url == null || url.isEmpty()) {
                heroBackground.setImageResource(R.drawable.placeholder_horizontal);
                return;
            }

            ImageRequest request = ImageProvider.get().load(url);
            // noFade is set on the request object before fit(), placeholder and error, then into()
            // starts the load into the view.
            request.noFade = true;
            request.fit();

            request.placeholder(R.drawable.placeholder_horizontal);
            request.error(R.drawable.placeholder_horizontal);
            request.into(heroBackground, null);

        } catch (Exception e) {
            heroBackground.setImageResource(R.drawable.placeholder_horizontal);
        }
    }

    public ImageView heroBackground;

    public ImageView heroPoster;

    /**
     * Out-of-range indexes are ignored and leave the current hero unchanged.
     */
    public final void showCarouselItem(int index) {
        if (index < 0 || index >= carouselItems.size()) return;
        Object item = carouselItems.get(index);
        if (item instanceof CategoryEntry) {
            CategoryEntry movie = (CategoryEntry) item;
            selectedMovie = movie;
            selectedSeries = null;
            contentType = "movie";

            if (heroTitle != null) heroTitle.setText(movie.getName());

            if (heroRating != null) {
                String rating = movie.getRating();
                // Blank or zero ratings show "--"; " 0 " trims to "0" and shows "--", while "7.5"
                // is shown as is.
                heroRating.setText(((rating == null || rating.trim().isEmpty()) ||
                        "0".equals(rating.trim())) ? "--" : rating);
            }

            if (heroType != null) heroType.setText("Filme");
            // The description is always cleared, since no text is taken from the item.
            if (heroDesc != null) heroDesc.setText("");

            // The stream icon feeds both the wide background and the poster.
            loadHeroBackground(movie.getStreamIcon());
            loadHeroPoster(movie.getStreamIcon());
        } else if (item instanceof EpisodeItem) {
            EpisodeItem series = (EpisodeItem) item;
            selectedSeries = series;
            selectedMovie = null;
            contentType = "series";

            if (heroTitle != null) heroTitle.setText(series.getName());

            if (heroRating != null) {
                String rating = series.getRating();
                heroRating.setText(((rating == null || rating.trim().isEmpty()) ||
                        "0".equals(rating.trim())) ? "--" : rating);
            }

            if (heroType != null) heroType.setText("Serie");
            if (heroDesc != null) heroDesc.setText("");

            // The series cover also feeds both hero images.
            loadHeroBackground(series.getCover());
            loadHeroPoster(series.getCover());
        }
    }

    public final void loadHeroPoster(String url) {
        if (heroPoster == null) return;
        try {
            if (url == null || url.isEmpty()) {
                heroPoster.setImageResource(R.drawable.placeholder_vertical);
                return;
            }

            ImageRequest request = ImageProvider.get().load(url);
            request.noFade = true;
            request.fit();

            request.placeholder(R.drawable.placeholder_vertical);
            request.error(R.drawable.placeholder_vertical);
            request.into(heroPoster, null);

        } catch (Exception e) {
            heroPoster.setImageResource(R.drawable.placeholder_vertical);
        }
    }

    /**
     * Rebuilds every dot on each call, at most 10; with total 14 and position 3, ten dots are
     * drawn and the fourth is active. A position outside the drawn range leaves all dots inactive.
     */
    public final void renderDots(int total, int position) {
        if (heroDotsLayout == null) return;
        heroDotsLayout.removeAllViews();
        int count = Math.min(total, 10);
        int dotSize = dpToPx(7);
        int margin = dpToPx(3);
        for (int i = 0; i < count; i++) {
            View dot = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.leftMargin = margin;
            params.rightMargin = margin;
            dot.setLayoutParams(params);
            dot.setBackgroundResource(i == position
                    ? R.drawable.bg_vibe_dot_active : R.drawable.bg_vibe_dot_inactive);
            heroDotsLayout.addView(dot);
        }
    }

    /**
     * Rounds to the nearest pixel; at density 1.5, 7 dp is 10.5 and becomes 11 px.
     */
    public final int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    // Fills the hero carousel with up to 10 movies, then series in the remaining slots
    public static void refreshCarousel(VibeUIActivity activity) {
        // Queued advances are removed before the list is cleared, so none runs while the slides
        // are rebuilt.
        activity.carouselHandler.removeCallbacksAndMessages(null);
        activity.carouselItems.clear();
        activity.carouselIndex = INITIAL_INDEX;

        // Falls back to the latest lists only when a top list is empty, so each source comes from
        // one list, never a mix of both.
        ArrayList<CategoryEntry> movieSource =
                !activity.topMovies.isEmpty() ? activity.topMovies : activity.latestMovies;
        ArrayList<EpisodeItem> seriesSource = !activity.topSeries.isEmpty() ? activity.topSeries : activity.latestSeries;

        int maxSlides = 10;
        int movieLimit = Math.min(movieSource.size(), maxSlides);

        for (int i = 0; i < movieLimit; i++) {
            activity.carouselItems.add(movieSource.get(i));
        }
        // Series fill only the slots movies left; with 6 movies and 8 series the carousel holds 6
        // movies and 4 series, and with 12 movies seriesLimit is 0.
        int seriesLimit = Math.min(seriesSource.size(), Math.max(0, maxSlides - activity.carouselItems.size()));
        for (int i = 0; i < seriesLimit; i++) {
            activity.carouselItems.add(seriesSource.get(i));
        }

        // With no items the hero shows fixed placeholder text and image, and renderDots(0, …)
        // clears the dots.
        if (activity.carouselItems.isEmpty()) {
            if (activity.heroTitle != null) activity.heroTitle.setText("Vibe UI");
            if (activity.heroRating != null) activity.heroRating.setText("--");
            activity.heroBackground.setImageResource(R.drawable.placeholder_horizontal);
            activity.renderDots(0, INITIAL_INDEX);
            return;
        }

        activity.renderDots(activity.carouselItems.size(), INITIAL_INDEX);
        activity.showCarouselItem(INITIAL_INDEX);

        // The timer is started only with two or more slides, the same rule onResume applies.
        if (activity.carouselItems.size() > 1) {
            activity.carouselHandler.removeCallbacksAndMessages(null);
            activity.carouselHandler.postDelayed(activity.carouselRunnable, 4000L);
        }
    }

    public static void showServerError(VibeUIActivity activity, String errorType, String fallbackDescription) {
        // Error type "3" shows the caller's description through Toasty; every other value shows
        // the generic server-not-connected string.
        if ("3".equals(errorType)) {
            Toasty.makeText(activity, Boolean.TRUE, fallbackDescription, Toast.LENGTH_SHORT);
        } else {
            Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
        }
    }
}
