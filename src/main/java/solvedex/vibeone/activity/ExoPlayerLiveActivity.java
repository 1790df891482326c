package solvedex.vibeone.activity;

import android.app.AppOpsManager;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.LoudnessEnhancer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.util.Pair;
import android.util.Rational;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IllformedLocaleException;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import app.core.ActivityRecheckTask;
import app.core.Allocator;
import core.AlertDialogBuilder;
import app.core.AllocatorHost;
import core.ApiCompat;
import app.core.ApiConfig;
import core.AppBootstrap;
import app.core.AudioSessionHolder;
import app.core.BackPressCallback;
import core.BatteryReceiver;
import app.core.BrightnessController;
import app.core.CallbackHolder;
import app.core.CategoryAdapter2;
import app.core.ChannelActionDialog;
import core.ChannelListAdapter;
import app.core.ChannelLoader;
import core.ChoiceListener;
import core.ClickListener;
import core.ClipSettingsBuilder;
import app.core.Constants2;
import app.core.CryptoPatternSetter;
import core.DashChunkFactory;
import app.core.DispatchAdapter;
import app.core.DisplayUtils;
import core.DrmSessionHolder;
import app.core.EmptyLists;
import app.core.EpgItem;
import core.EpgLoader;
import app.core.ErrorResponse;
import app.core.EventBus;
import core.ExtraTrackDefaults;
import core.GestureHandler;
import app.core.ImageRequest;
import core.ItemClickListener;
import app.core.LegacyScrollDelegate;
import app.core.ListCursor;
import app.core.LiveActivityTask;
import core.LiveSettings;
import core.LiveSettingsBuilder;
import app.core.LocaleHelper;
import core.MediaConfig;
import core.MediaInfo;
import core.MediaItemBuilder;
import core.MediaItemHolder;
import core.MediaSessionHelper;
import core.MediaSourceBase;
import core.MediaSourceImpl;
import app.core.NotificationBuilder;
import app.core.PlaybackCallbacks;
import core.PlayerBuilder;
import app.core.PlayerEventListener;
import app.core.PlayerUtils;
import app.core.Preconditions;
import core.PrefUtils;
import app.core.PrefsStore;
import app.core.RecyclerFocusTask;
import app.core.ReentrantSource;
import core.RenderConfig;
import core.RendererFlags;
import app.core.RequestContext;
import app.core.RequestTask;
import app.core.SavedStateController;
import core.SourceConfig;
import core.SourceFactoryHelper;
import core.SourceProvider;
import core.SsTargetFactory;
import app.core.StreamDatabase;
import app.core.SupplierFactory;
import app.core.ThemedActivity;
import core.TrackChoiceListener;
import core.TrackChooser;
import core.TrackGroupEntry;
import core.TrackGroupList;
import core.TrackInfo;
import core.TrackSourceFactory;
import app.core.WindowUtils;

import solvedex.vibeone.utils.player.CustomPlayerView;

public class ExoPlayerLiveActivity extends ThemedActivity {

    /**
     * Shared by every instance and installed as the process-wide CookieHandler in onCreate; the
     * static block limits it to cookies that come from the server that set them.
     */
    public static final CookieManager cookieManager = new CookieManager();

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * playCurrentChannel requests the short EPG only while this is 0 or 1; starting at 0 means the
     * first channel gets an EPG request whenever a server URL is set and the device is online.
     */
    public int epgFetchState = 0;
    /**
     * Negative means "use the saved live_format preference"; in playCurrentChannel 2 selects
     * ".m3u8" and every other value, 1 included, selects ".ts".
     */
    public int preferredFormat = -1;

    public boolean captionsEnabled = false;
    /**
     * Set when a confirm key revealed the controller; while it stays true, dispatchKeyEvent keeps
     * consuming confirm keys, and a D-pad move over the visible controller in onKeyDown clears it
     * so the next confirm reaches the focused control.
     */
    public boolean keyShowedControls = false;

    public CustomPlayerView playerView;
    public AudioSessionHolder player;
    /**
     * While true, onKeyDown consumes every key; BACK unlocks and the volume keys still change the
     * volume.
     */
    public boolean locked = false;
    public View lockOverlayContent;
    public ImageView lockIcon;
    public ImageView unlockButton;
    public View lockOverlay;

    /**
     * One shared instance so that removeCallbacks in setLocked and hideLockOverlay can cancel
     * exactly the auto-hide that showLockOverlay posted 3000 ms ahead.
     */
    public final LiveActivityTask hideOverlayRunnable = new LiveActivityTask(this, 2);

    public TextView titleView;
    public TextView epgTitleView;
    public TextView epgTimeView;
    public TextView clockView;
    public ImageView channelLogoView;
    public LinearLayout epgLayout;
    public ImageView resetButton;
    public ImageView playPauseButton;
    public ImageView favoriteButton;
    public ImageView subtitleButton;
    public ImageView videoTracksButton;
    public ImageView audioTracksButton;
    public BatteryReceiver batteryReceiver;
    /**
     * Only written by onPictureInPictureModeChanged.
     */
    public boolean inPictureInPicture = false;
    /**
     * True while the media info panel opened by setInfoOverlay(true) is showing; toggleControls,
     * handleBack and the key handlers close it before doing anything else.
     */
    public boolean infoOverlayShown = false;

    // Channel list drawer panel
    public boolean drawerOpen = false;
    /**
     * Looked up on the first setDrawerVisible(true); it is null until then, which is why
     * hideDrawer and the closing branch check it before use.
     */
    public View drawerLayout;

    // Categories and channels in drawer
    public RecyclerView categoryRecycler;
    public CategoryAdapter2 categoryAdapter;
    public RecyclerView channelRecycler;
    public ChannelListAdapter channelAdapter;
    /**
     * Category data for CategoryAdapter2; while it is empty, opening the drawer starts a
     * ChannelLoader instead of calling setupCategories.
     */
    public final ArrayList allChannels = new ArrayList<>();
    /**
     * Rebuilt from ApiConfig.getChannels() each time the drawer opens; the positions passed to
     * playChannelAt and the adapters' selection index into this list.
     */
    public final ArrayList<EpgItem> filteredChannels = new ArrayList<>();
    /**
     * pageType, categoryId and categoryIndex come from the starting Intent; missing or empty
     * extras keep these defaults, and a pageType of "playlist" makes the drawer's ChannelLoader
     * run in mode 4 rather than 1.
     */
    public String pageType = "online";
    public String categoryId = "0";
    public int categoryIndex = 0;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted on mainHandler in onStart and removed in onStop, so it only runs while the activity
     * is started.
     */
    public final ActivityRecheckTask refreshRunnable = new ActivityRecheckTask(11, this);

    /**
     * controlsShown is set when this class itself revealed the controller; together with
     * controlsAutoShown and the player view's own check it decides whether a confirm key shows the
     * controls or opens the drawer.
     */
    public boolean controlsShown;
    public boolean controlsAutoShown;
    public CountDownTimer hideTimer;
    /**
     * Minutes from ApiConfig converted to milliseconds; for example 5 minutes gives 5 × 60,000 =
     * 300,000.
     */
    public long timeoutMillis;

    public ChannelActionDialog actionDialog;
    public PrefsStore settings;
    public StreamDatabase liveHistoryStore;
    public EpgLoader epgRequest;
    public ChannelLoader channelRequest;
    public PlayerEventListener playerListener;
    public CallbackHolder dataSourceFactory;
    public SourceProvider bandwidthMeter;
    public GestureDetector gestureDetector;
    public MediaSessionHelper mediaSessionHelper;
    public LoudnessEnhancer loudnessEnhancer;
    public AudioManager audioManager;
    public ProgressBar loadingBar;
    public TextView resolutionView;

    /**
     * Decided once in onCreate; TV devices get D-pad focus handling, no gesture detector, no
     * battery icon, no lock overlay and no close button.
     */
    public boolean isTvBox;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_player_live;
    }

    @Override
    public final void onCreate(Bundle bundle) {

        // Landscape is requested before super.onCreate runs.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(bundle);

        LocaleHelper.apply(ExoPlayerLiveActivity.this);
        WindowUtils.prepareWindow(this);
        WindowUtils.prepareSystemBars(this);
        WindowUtils.prepareScreen(this);

        WindowUtils.prepareDisplay(this);

        // ApiCompat.configureWindow is only reached on API 35 and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ApiCompat.configureWindow(getWindow());
        }

        isTvBox = DeviceUtils.isTvBox(ExoPlayerLiveActivity.this);
        // A long literal keeps the multiplication in long arithmetic.
        timeoutMillis = ApiConfig.getTimeoutMinutes() * 60_000L;
        actionDialog = new ChannelActionDialog(7, ExoPlayerLiveActivity.this, false);

        settings = new PrefsStore(ExoPlayerLiveActivity.this, 18);
        liveHistoryStore = new StreamDatabase(ExoPlayerLiveActivity.this);

        // Missing or empty string extras leave the field defaults in place, and a negative cat_pos
        // is clamped, so -3 becomes category index 0.
        Intent intent = getIntent();
        String pt = intent.getStringExtra("pageType");
        if (pt != null && !pt.isEmpty()) pageType = pt;
        String cid = intent.getStringExtra("cat_id");
        if (cid != null && !cid.isEmpty()) categoryId = cid;
        categoryIndex = Math.max(0, intent.getIntExtra("cat_pos", 0));

        titleView = findViewById(R.id.tv_player_title);
        resolutionView = findViewById(R.id.tv_live_resolution);
        clockView = findViewById(R.id.tv_live_clock);
        // Runs before the player exists, so the resolution label shows "--" and only the clock
        // gets a real value.
        updateInfoLabels();

        loadingBar = findViewById(R.id.pb_player);
        resetButton = findViewById(R.id.iv_reset);
        playPauseButton = findViewById(R.id.iv_play);
        favoriteButton = findViewById(R.id.iv_player_fav);

        subtitleButton = findViewById(R.id.exo_subtitle);
        videoTracksButton = findViewById(R.id.exo_video_tracks);
        audioTracksButton = findViewById(R.id.exo_audio_tracks);

        epgLayout = findViewById(R.id.ll_player_epg);
        epgTitleView = findViewById(R.id.tv_epg_title);
        epgTimeView = findViewById(R.id.tv_epg_time);
        channelLogoView = findViewById(R.id.iv_channel_logo);

        Long DEFAULT_BUFFER_FOR_PLAYBACK_MS = -9223372036854775807L;
        Context context = getApplicationContext();

        // Keys are network types
        HashMap<Integer, Long> reasons = new HashMap<>(8);
        // Type 0 gets a fixed 1,000,000 and seven other keys share the single value declared
        // above; the map is handed to SourceProvider, which becomes bandwidthMeter.
        reasons.put(0, 1_000_000L);
        reasons.put(2, DEFAULT_BUFFER_FOR_PLAYBACK_MS);
        reasons.put(3, DEFAULT_BUFFER_FOR_PLAYBACK_MS);
        reasons.put(4, DEFAULT_BUFFER_FOR_PLAYBACK_MS);
        reasons.put(5, DEFAULT_BUFFER_FOR_PLAYBACK_MS);
        reasons.put(10, DEFAULT_BUFFER_FOR_PLAYBACK_MS);
        reasons.put(9, DEFAULT_BUFFER_FOR_PLAYBACK_MS);
        reasons.put(7, DEFAULT_BUFFER_FOR_PLAYBACK_MS);

        // bandwidthMeter must exist before buildDataSourceFactory(true) runs, because that call
        // passes it on as the transfer listener; swapping these two lines would build the shared
        // factory with a null listener.
        bandwidthMeter = new SourceProvider(context, reasons);
        dataSourceFactory = buildDataSourceFactory(true);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // buildDataSourceFactory has just installed its own new CookieManager as the process
        // default, so the shared static instance is put back here; each later
        // buildDataSourceFactory call, such as those for DASH and SmoothStreaming manifests,
        // replaces it again.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        // All three track buttons start hidden and are only shown once the available tracks are
        // known.
        updateTrackButtons(false, false, false);

        ReentrantSource extractorSource = WindowUtils.createSource();
        // Hardware decoding defaults to on when the preference was never saved;
        // Boolean.TRUE.equals turns the boxed value into the renderer flag without unboxing.
        Boolean useHardware = ((SharedPreferences) settings.prefs).getBoolean("hardware_decoding", true);
        RendererFlags flags = new RendererFlags(this);
        flags.hardwareDecoding = Boolean.TRUE.equals(useHardware);
        TrackChooser trackChooser = WindowUtils.createTrackChooser(this);
        SourceFactoryHelper factoryHelper = new SourceFactoryHelper();
        factoryHelper.configure();
        AllocatorHost allocatorHost = factoryHelper.build();
        TrackSourceFactory sourceFactory = new TrackSourceFactory(dataSourceFactory, extractorSource);
        PlayerBuilder playerBuilder = new PlayerBuilder(this, flags);
        playerBuilder.setTrackChooser(trackChooser);
        // Throws if the builder was already built, so the load control supplier below can still
        // take effect before build().
        Preconditions.checkState(!playerBuilder.built);
        playerBuilder.loadControlSupplier = new SupplierFactory(5, allocatorHost);
        playerBuilder.setSourceFactory(sourceFactory);
        player = playerBuilder.build();
        RenderConfig renderConfig = new RenderConfig(3, 0, 1, 1, 0, false);
        // The second argument true is passed together with the fixed RenderConfig when audio
        // attributes are applied.
        player.setAudioAttributes(renderConfig, true);
        // The noisy-audio handling is switched on for phones and tablets and off for TV boxes.
        player.setHandleNoisy(!isTvBox);

        // Any earlier session helper is released first; if NotificationBuilder throws, the
        // exception is dropped and the screen plays on with mediaSessionHelper left null, which
        // the onDestroy null check tolerates.
        if (mediaSessionHelper != null) mediaSessionHelper.release();
        try {
            mediaSessionHelper = new NotificationBuilder(ExoPlayerLiveActivity.this, this.player).build();
        } catch (Exception ignored) { }

        playerView = findViewById(R.id.nSoftsPlayerView);
        playerView.setPlayer(player);
        playerView.setUseController(true);
        playerView.requestFocus();
        playerView.setControllerHideOnTouch(false);
        playerView.setControllerAutoShow(true);
        playerView.setBrightnessControl(new BrightnessController(this));
        playerView.setClickable(true);
        // Each ClickListener gets this activity and an action number; across this class the
        // numbers 0 to 17 are used once each, one per control.
        playerView.setOnClickListener(new ClickListener(this, 0));
        playerView.setControllerVisibilityListener(new ItemClickListener(this, 0));

        WindowUtils.attachPlayerView(ExoPlayerLiveActivity.this, playerView);

        // Kept in a field so onDestroy can remove this exact listener before releasing the player.
        playerListener = new PlayerEventListener(1, this);
        player.listeners.add(playerListener);

        resetButton.setOnClickListener(new ClickListener(this, 1));
        playPauseButton.setOnClickListener(new ClickListener(this, 2));

        // Set initial focus for D-pad navigation on TV
        if (isTvBox) {
            playerView.requestFocus();
        }

        // Only touch devices get a gesture detector, fed from dispatchTouchEvent; long press is
        // turned off for it.
        if (!isTvBox) {
            gestureDetector = new GestureDetector(this, new GestureHandler(this));
            gestureDetector.setIsLongpressEnabled(false);
        }
        // Playlist logins have no favourites, so the button is hidden; playCurrentChannel only
        // updates its icon for one_ui and stream logins.
        if (settings.getLoginType().equals("playlist")) {
            favoriteButton.setVisibility(View.GONE);
        }
        favoriteButton.setOnClickListener(new ClickListener(this, 3));

        View multipleScreen = findViewById(R.id.ll_multiple_screen);
        if (multipleScreen != null) {
            multipleScreen.setOnClickListener(new ClickListener(ExoPlayerLiveActivity.this, 4));
        }

        // The receiver is registered only on non-TV devices, and onDestroy unregisters it only
        // when it is non-null, so registration and unregistration stay paired.
        ImageView batteryInfo = findViewById(R.id.exo_battery_info);
        if (!isTvBox) {
            batteryReceiver = new BatteryReceiver(batteryInfo, 1);
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            registerReceiver(batteryReceiver, filter);
        } else {
            batteryInfo.setVisibility(View.INVISIBLE);
        }

        View mediaInfo = findViewById(R.id.exo_media_info);
        mediaInfo.setOnClickListener(new ClickListener(ExoPlayerLiveActivity.this, 5));

        View backBtn = findViewById(R.id.iv_back_player);
        backBtn.setOnClickListener(new ClickListener(ExoPlayerLiveActivity.this, 6));

        ImageView pipBtn = findViewById(R.id.exo_pip);
        if (isPipSupported()) {
            pipBtn.setVisibility(View.GONE);
        } else {
            pipBtn.setVisibility(View.GONE);
        }

        // TV boxes lose the close button; on other devices it gets action 7.
        ImageView closeBtn = findViewById(R.id.exo_controller_close);
        if (!isTvBox) {
            closeBtn.setOnClickListener(new ClickListener(ExoPlayerLiveActivity.this, 7));
        } else {
            if (closeBtn.getVisibility() != View.GONE) {
                closeBtn.setVisibility(View.GONE);
            }
        }

        subtitleButton.setOnClickListener(new ClickListener(ExoPlayerLiveActivity.this, 11));
        videoTracksButton.setOnClickListener(new ClickListener(ExoPlayerLiveActivity.this, 12));
        audioTracksButton.setOnClickListener(new ClickListener(ExoPlayerLiveActivity.this, 13));

        // The stream format picker is offered only to stream and one_ui logins, the same logins
        // whose URLs carry a format extension in playCurrentChannel.
        ImageView streamFormat = findViewById(R.id.exo_stream_format);
        if (settings.getLoginType().equals("stream") || settings.getLoginType().equals("one_ui")) {
            streamFormat.setOnClickListener(new ClickListener(ExoPlayerLiveActivity.this, 14));
        } else {
            streamFormat.setVisibility(View.GONE);
        }

        // Lock overlay and button
        lockOverlay = findViewById(R.id.player_lock_overlay);
        // TV boxes hide the lock icon and overlay entirely; touch devices wire the overlay, the
        // lock icon and the unlock button, then call setLocked(false) so the screen starts
        // unlocked with the overlay content hidden.
        lockOverlayContent = findViewById(R.id.player_lock_overlay_content);
        lockIcon = findViewById(R.id.exo_lock);
        unlockButton = findViewById(R.id.btn_unlock_player);
        if (isTvBox) {
            if (lockIcon != null) lockIcon.setVisibility(View.GONE);
            if (lockOverlay != null) lockOverlay.setVisibility(View.GONE);
        } else {
            if (lockOverlay != null) {
                lockOverlay.setOnClickListener(new ClickListener(ExoPlayerLiveActivity.this, 8));
            }
            if (lockIcon != null) {
                lockIcon.setOnClickListener(new ClickListener(ExoPlayerLiveActivity.this, 9));
            }
            if (unlockButton != null) {
                unlockButton.setOnClickListener(new ClickListener(ExoPlayerLiveActivity.this, 10));
            }
            setLocked(false);
        }

        runOnUiThread(new LiveActivityTask(this, 4));

        if (isTvBox) {
            ImageView backPlayer = findViewById(R.id.iv_back_player);
            backPlayer.setVisibility(View.GONE);

            AppBootstrap.init();
        }

        // Register back handler via OnBackPressedDispatcher
        BackPressCallback backCallback = new BackPressCallback(this, 4);
        getOnBackPressedDispatcher().a(backCallback, this);
    }

    /**
     * Shows the player controller, or opens the channel drawer when the controller is already showing.
     */
    public final void toggleControls() {
        // An open info overlay takes priority: the call only closes it and does not touch the
        // controller.
        if (infoOverlayShown) {
            handleBack();
            return;
        }

        // With the drawer open this does nothing, so repeated confirm presses cannot stack a
        // second drawer.
        if (drawerOpen) {
            return;
        }

        // The controller counts as visible if this class showed it, if it was auto-shown, or if
        // the player view reports it.
        boolean isOverlayVisible = controlsShown
                || controlsAutoShown
                || playerView.e();

        if (!isOverlayVisible) {
            playerView.setUseController(true);
            playerView.setControllerAutoShow(true);
            playerView.j();
            playerView.post(new LiveActivityTask(this, 0));
            // Recording controlsShown makes the next call take the other branch, so a first press
            // shows the controls and a second opens the drawer.
            controlsShown = true;
            controlsAutoShown = playerView.e();
        } else {
            setDrawerVisible(true);
        }
    }

    /**
     * Shows the media info panel only when the player is ready and a video format is known,
     * otherwise it shows a "please wait" toast and changes nothing; opening disables the
     * controller and pads the player view by 100 px on each side, and closing restores zero
     * padding and re-enables the controller.
     */
    public final void setInfoOverlay(boolean visible) {
        if (visible) {
            if (player == null) return;
            boolean playbackState = player.isReady();
            // checkThread comes before every read of videoFormat in this class.
            player.checkThread();
            boolean streamLoaded = player.videoFormat != null;

            if (!playbackState || !streamLoaded) {
                Toasty.makeText(this, true, getString(R.string.please_wait_a_minute), 0);
                return;
            }

            playerView.setUseController(false);
            playerView.setControllerAutoShow(false);
            playerView.d();
            playerView.setPadding(100, 100, 100, 100);

            infoOverlayShown = true;

            findViewById(R.id.ll_media).setVisibility(View.VISIBLE);
            findViewById(R.id.vw_close).setVisibility(View.VISIBLE);

            // The close view and the panel's back button get actions 15 and 16; on TV the back
            // button takes focus so the D-pad can reach it.
            findViewById(R.id.vw_close).setOnClickListener(new ClickListener(ExoPlayerLiveActivity.this, 15));
            findViewById(R.id.back_player_info).setOnClickListener(new ClickListener(ExoPlayerLiveActivity.this, 16));

            if (isTvBox) {
                findViewById(R.id.back_player_info).requestFocus();
            }

            // The video and audio text blocks come from PlayerUtils and are filled each time the
            // panel opens, so they describe the stream as it is at that moment.
            String video = PlayerUtils.getVideoInfoText(player, true);
            TextView videoInfo = findViewById(R.id.text_info_video);
            videoInfo.setText(video);

            String audio = PlayerUtils.getAudioInfoText(player);
            TextView audioInfo = findViewById(R.id.text_info_audio);
            audioInfo.setText(audio);

        } else {
            playerView.setUseController(true);
            playerView.setControllerAutoShow(true);
            playerView.j();
            playerView.setPadding(0, 0, 0, 0);

            infoOverlayShown = false;

            findViewById(R.id.vw_close).setVisibility(View.GONE);
            findViewById(R.id.ll_media).setVisibility(View.GONE);
        }
    }

    /**
     * Returns true after showing a toast when there is nothing to play; the empty channel list is
     * checked first, so with no channels and no network only the "no data" message appears.
     */
    public final boolean showErrorIfUnavailable() {
        if (ApiConfig.getChannels().isEmpty()) {
            Toasty.makeText(ExoPlayerLiveActivity.this, true, getString(R.string.err_no_data_found), 0);
            return true;
        }
        if (!NetworkUtils.isConnected(ExoPlayerLiveActivity.this)) {
            Toasty.makeText(ExoPlayerLiveActivity.this, true, getString(R.string.err_internet_not_connected), 0);
            return true;
        }
        return false;
    }

    /**
     * Needs API 26 or newer and the picture-in-picture system feature.
     */
    public final boolean isPipSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }

    /**
     * Raises or lowers the media volume; at the top step the loudness boost takes over.
     */
    public final void adjustVolume(boolean volumeUp, boolean showUI) {
        // Any pending hide of the volume indicator is cancelled so the indicator stays up while
        // the volume changes; a new hide is posted 800 ms later.
        playerView.removeCallbacks(playerView.hideVolumeRunnable);
        int currentVolume = DisplayUtils.getVolume(this, false, audioManager);
        int totalSteps = DisplayUtils.getVolume(this, true, audioManager);
        // Records whether the volume was above zero before this change, which is what the volume
        // icon is set from.
        boolean normalBeforeChange = currentVolume != 0;
        // The loudness boost is only allowed when an enhancer exists and showUI is true; onKeyDown
        // passes showUI true only for the first, non-repeated press.
        boolean loudnessSupported = loudnessEnhancer != null && showUI;

        // Boosting starts only when already at the top step and going up: with 15 steps, 15 plus
        // volume up goes to boostVolume, while 14 plus volume up goes to changeVolume.
        if (currentVolume == totalSteps && volumeUp) {
            DisplayUtils.boostVolume(playerView, loudnessEnhancer, volumeUp, loudnessSupported, totalSteps);
        } else {
            DisplayUtils.changeVolume(this, audioManager, playerView, volumeUp, currentVolume);
        }
        playerView.setIconVolume(normalBeforeChange);
        playerView.setHighlight(false);
        playerView.postDelayed(playerView.hideVolumeRunnable, 800);
    }

    // -----------------------------
    // Channel list drawer methods
    // -----------------------------

    /**
     * Applies a loaded channel list to filteredChannels and updates the adapter.
     */
    public static void applyChannelList(ExoPlayerLiveActivity act, String action, ArrayList<EpgItem> chList) {
        // Static and given the activity explicitly; it returns at once if the activity is
        // finishing so a late load cannot touch views that are going away.
        ArrayList<EpgItem> list = act.filteredChannels;
        if (act.isFinishing()) return;

        // The list is emptied before either branch, so a failed load (action other than "1") or an
        // empty result leaves the drawer showing no channels.
        list.clear();
        // A successful load gets a fresh adapter using listener 5, marks the playing channel and
        // scrolls to it; when the playing channel is missing, the index -1 is kept for selection
        // but scrolling goes to 0.
        if (action.equals("1") && !chList.isEmpty()) {
            list.addAll(chList);
            act.channelAdapter = new ChannelListAdapter(act, list, new ItemClickListener(act, 5));
            act.channelRecycler.setAdapter(act.channelAdapter);
            act.channelRecycler.setVisibility(View.VISIBLE);
            int idx = act.findCurrentChannelIndex();
            act.channelAdapter.setSelected(idx);
            int safe = idx >= 0 ? idx : 0;
            scrollToItem(act.channelRecycler, safe, R.id.ll_channels_list);
            return;
        }

        // On failure the existing adapter is only notified, or a new one using listener 6 is
        // created, so the empty list is drawn.
        if (act.channelAdapter == null) {
            act.channelAdapter = new ChannelListAdapter(act, list, new ItemClickListener(act, 6));
            act.channelRecycler.setAdapter(act.channelAdapter);
        } else {
            act.channelAdapter.notifyDataSetChanged();
        }

        // With an empty list scrollToItem only requests focus on the RecyclerView.
        if (act.isTvBox) {
            scrollToItem(act.channelRecycler, 0, R.id.ll_channels_list);
        }
    }

    /**
     * Returns the index of the currently playing channel in filteredChannels, or -1 if not found.
     */
    public final int findCurrentChannelIndex() {
        // Matching is done by stream id rather than by position, so it still works after
        // filteredChannels was rebuilt; with duplicate ids the first match wins, and a null
        // current stream id gives -1.
        if (filteredChannels == null || filteredChannels.isEmpty()) return -1;
        if (ApiConfig.getChannels().isEmpty()) return -1;
        int lastIdx = ApiConfig.getCurrentIndex();
        if (lastIdx < 0 || lastIdx >= ApiConfig.getChannels().size()) return -1;
        String currentStreamId = ApiConfig.getChannels().get(lastIdx).getStreamId();
        if (currentStreamId == null) return -1;
        for (int i = 0; i < filteredChannels.size(); i++) {
            if (currentStreamId.equals(filteredChannels.get(i).getStreamId())) return i;
        }
        return -1;
    }

    /**
     * Scrolls RecyclerView to a position and focuses the current item.
     */
    public static void scrollToItem(RecyclerView rv, int position, int mIds) {
        if (rv == null || rv.getAdapter() == null) return;
        int itemCount = rv.getAdapter().getItemCount();
        if (itemCount <= 0) {
            // Empty list: just take focus
            rv.requestFocus();
            return;
        }
        final int safe = Math.max(0, Math.min(position, itemCount - 1));
        // The scroll and focus run later from the view's message queue rather than at once.
        rv.post(new RecyclerFocusTask(rv, safe, mIds, 1));
    }

    /**
     * Needs categoryRecycler, which setDrawerVisible(true) creates on the first open; the
     * adapter's selection and the scroll both use categoryIndex from the starting Intent.
     */
    public final void setupCategories() {
        categoryAdapter = new CategoryAdapter2(this, allChannels, new ItemClickListener(ExoPlayerLiveActivity.this, 2));
        categoryRecycler.setAdapter(categoryAdapter);
        categoryAdapter.setSelected(categoryIndex);
        categoryRecycler.g0(categoryIndex);
        categoryRecycler.setVisibility(View.VISIBLE);
        // Inside this branch isTvBox is true, so the TV item id is the one used to focus the
        // category row.
        if (isTvBox && drawerOpen) {
            int fi = categoryIndex;
            final int mId = isTvBox ? R.id.tv_cat_tv : R.id.tv_cat_mob;
            scrollToItem(categoryRecycler, fi, mId);
        }
    }

    /**
     * allowCrossProtocol true attaches bandwidthMeter as the transfer listener, and false leaves
     * it null, which is what the DASH and SmoothStreaming manifest factories use; every call also
     * makes a new CookieManager the process-wide default.
     */
    public final CallbackHolder buildDataSourceFactory(boolean allowCrossProtocol) {
        SourceProvider listener = allowCrossProtocol ? bandwidthMeter : null;
        CookieManager cm = new CookieManager();
        cm.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cm);
        SourceConfig cfg = new SourceConfig();
        // An empty saved user agent falls back to the default built by Constants2.
        cfg.userAgent = settings.getUserAgent().isEmpty()
                ? Constants2.defaultUserAgent(ExoPlayerLiveActivity.this)
                : settings.getUserAgent();
        cfg.transferListener = listener;
        // Redirects are followed and a POST request stays a POST across a redirect.
        cfg.allowRedirects = true;
        cfg.keepPostOnRedirect = true;
        return new CallbackHolder(ExoPlayerLiveActivity.this, cfg);
    }

    /**
     * Closes the drawer or the info overlay, whichever is open.
     */
    public final void handleBack() {
        if (drawerOpen) {
            setDrawerVisible(false);
        } else if (infoOverlayShown) {
            setInfoOverlay(false);
        }
    }

    /**
     * Hides the channel drawer after a channel was picked and leaves the controller hidden.
     */
    public final void hideDrawer() {
        drawerOpen = false;
        View closeView = findViewById(R.id.vw_close);
        if (closeView != null) {
            closeView.setVisibility(View.GONE);
            closeView.clearFocus();
        }
        if (drawerLayout != null) {
            drawerLayout.setVisibility(View.GONE);
        }
        if (channelRecycler != null) {
            channelRecycler.clearFocus();
            channelRecycler.setVisibility(View.GONE);
        }
        if (categoryRecycler != null) {
            categoryRecycler.clearFocus();
            categoryRecycler.setVisibility(View.GONE);
        }
        playerView.setUseController(true);
        playerView.setControllerAutoShow(true);
        playerView.d();
        controlsShown = false;
        controlsAutoShown = false;
        if (isTvBox) {
            playerView.requestFocus();
        }
    }

    /**
     * Plays the channel at the given index from the filtered channel list.
     * ApiConfig state is only updated when the channel actually changes.
     */
    public final void playChannelAt(int position) {
        // Out-of-range positions are ignored.
        if (position < 0 || position >= filteredChannels.size()) return;
        EpgItem ni = filteredChannels.get(position);
        String groupName = ni.getStreamId();
        // Picking the channel that is already playing only moves the selection and closes the
        // drawer, so the stream is not restarted.
        if (!ApiConfig.getChannels().isEmpty()) {
            String currentStreamId = ApiConfig.getChannels().get(ApiConfig.getCurrentIndex()).getStreamId();
            if (groupName != null && groupName.equals(currentStreamId)) {
                if (channelAdapter != null) channelAdapter.setSelected(position);
                hideDrawer();
                return;
            }
        }
        // ApiConfig's list is replaced with the drawer's list before the index is set, so the
        // position refers to filteredChannels order; for example picking row 3 makes the fourth
        // drawer entry the current channel.
        ApiConfig.getChannels().clear();
        ApiConfig.addChannels(filteredChannels);
        ApiConfig.setCurrentIndex(position);
        playCurrentChannel();
        if (channelAdapter != null) channelAdapter.setSelected(position);
        hideDrawer();
    }

    /**
     * Opening disables the controller, creates the two RecyclerViews on first use with linear
     * layouts and no item animator, copies the ApiConfig channel list, selects and scrolls to the
     * current channel, and loads categories if they are missing; closing re-enables the
     * controller, hides and unfocuses both lists and, on TV, returns focus to the player view.
     */
    public final void setDrawerVisible(boolean visible) {
        if (visible) {
            playerView.setUseController(false);
            playerView.setControllerAutoShow(false);
            playerView.d();
            playerView.setPadding(0, 0, 0, 0);

            drawerOpen = true;

            findViewById(R.id.vw_close).setVisibility(View.VISIBLE);
            findViewById(R.id.vw_close).setOnClickListener(new ClickListener(ExoPlayerLiveActivity.this, 17));

            if (drawerLayout == null) {
                drawerLayout = findViewById(R.id.ll_player_live_drawer);
            }
            if (categoryRecycler == null) {
                categoryRecycler = findViewById(R.id.rv_dialog_cat);
                LinearLayoutManager llm = new LinearLayoutManager(this);
                categoryRecycler.setLayoutManager(llm);
                categoryRecycler.setHasFixedSize(false);
                categoryRecycler.setNestedScrollingEnabled(false);

                categoryRecycler.setItemAnimator(null);
            }
            if (channelRecycler == null) {
                channelRecycler = findViewById(R.id.rv_dialog);
                LinearLayoutManager llm = new LinearLayoutManager(this);
                channelRecycler.setLayoutManager(llm);
                channelRecycler.setHasFixedSize(false);
                channelRecycler.setNestedScrollingEnabled(false);
                channelRecycler.setItemAnimator(null);
            }

            if (drawerLayout != null) {
                drawerLayout.setVisibility(View.VISIBLE);
            }

            // A fresh snapshot on every open, so the drawer always reflects ApiConfig's current
            // list.
            filteredChannels.clear();
            filteredChannels.addAll(ApiConfig.getChannels());

            // When the playing channel is not in the snapshot, ApiConfig's index is clamped into
            // range: index 7 with 5 channels gives 4, and an empty list gives max(0, -1) = 0.
            int currentIdx = findCurrentChannelIndex();
            if (currentIdx < 0) {
                currentIdx = Math.max(0, Math.min(ApiConfig.getCurrentIndex(), filteredChannels.size() - 1));
            }

            // A new adapter using listener 1 is built on every open rather than reusing the
            // previous one.
            channelAdapter = new ChannelListAdapter(this, filteredChannels, new ItemClickListener(ExoPlayerLiveActivity.this, 1));
            channelRecycler.setAdapter(channelAdapter);
            channelRecycler.setVisibility(View.VISIBLE);
            channelAdapter.setSelected(currentIdx);

            {
                int fi1 = currentIdx;
                scrollToItem(channelRecycler, fi1, R.id.ll_channels_list);
            }

            // Categories are loaded once; after the ChannelLoader fills allChannels, later opens
            // go straight to setupCategories.
            if (!allChannels.isEmpty()) {
                setupCategories();
            } else {
                new ChannelLoader(this, !pageType.equals("playlist") ? 1 : 4, new PlaybackCallbacks(ExoPlayerLiveActivity.this, 0)).execute();
            }

            // On TV a focus task runs 80 ms after opening.
            if (isTvBox) {
                new Handler(Looper.getMainLooper()).postDelayed(new LiveActivityTask(ExoPlayerLiveActivity.this, 5), 80);
            }
        } else {
            playerView.setUseController(true);
            playerView.setControllerAutoShow(true);
            playerView.j();
            playerView.setPadding(0, 0, 0, 0);

            drawerOpen = false;

            findViewById(R.id.vw_close).setVisibility(View.GONE);
            if (drawerLayout != null) {
                drawerLayout.setVisibility(View.GONE);
            }
            if (channelRecycler != null) {
                channelRecycler.clearFocus();
                channelRecycler.setVisibility(View.GONE);
            }

            if (categoryRecycler != null) {
                categoryRecycler.clearFocus();
                categoryRecycler.setVisibility(View.GONE);
            }
            if (isTvBox) {
                playerView.requestFocus();
            }

        }
    }

    /**
     * Builds the stream URL from the saved settings and starts playback.
     */
    public final void playCurrentChannel() {
        // Stops without any change when there are no channels, no network, no player, or the
        // current index falls outside the channel list.
        if (showErrorIfUnavailable()) return;
        if (player == null) return;
        if (ApiConfig.getChannels().isEmpty()) return;
        if (ApiConfig.getCurrentIndex() < 0 || ApiConfig.getCurrentIndex() >= ApiConfig.getChannels().size()) return;

        if (resetButton.getVisibility() == View.VISIBLE) {
            resetButton.setVisibility(View.GONE);
        }

        // The title and logo come from the same ApiConfig entry that is about to play.
        titleView.setText(ApiConfig.getChannels().get(ApiConfig.getCurrentIndex()).getName());

        if (channelLogoView != null) {
            if (!ApiConfig.getChannels().isEmpty()) {
                try {
                    String logo = ApiConfig.getChannels().get(ApiConfig.getCurrentIndex()).getLogo();
                    if (logo != null && !logo.isEmpty()) {
                        // A missing or empty logo, a load error and any exception all end with the
                        // placeholder_live image.
                        ImageRequest logoRequest = EventBus.get().load(logo);
                        logoRequest.placeholder(R.drawable.placeholder_live);
                        logoRequest.error(R.drawable.placeholder_live);
                        logoRequest.into(channelLogoView, null);
                    } else {
                        channelLogoView.setImageResource(R.drawable.placeholder_live);
                    }
                } catch (Exception e) {
                    channelLogoView.setImageResource(R.drawable.placeholder_live);
                }
            }
        }

        // The favourite icon reflects whether this stream id is stored under "fav_live".
        if (settings.getLoginType().equals("one_ui") || settings.getLoginType().equals("stream")) {
            boolean isFav = liveHistoryStore.hasStream("fav_live",
                    ApiConfig.getChannels().get(ApiConfig.getCurrentIndex()).getStreamId());
            favoriteButton.setImageResource(isFav ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
        }

        String streamUrl = null;
        // For playlist logins the stream id already holds the full URL, and the EPG row is hidden
        // since there is no server to ask.
        if (settings.getLoginType().equals("playlist")) {
            streamUrl = ApiConfig.getChannels().get(ApiConfig.getCurrentIndex()).getStreamId();
            epgLayout.setVisibility(View.GONE);
        } else {
            // With preferredFormat -1 and a saved live_format of 2 the extension is ".m3u8"; a
            // saved 0 or 1 gives ".ts".
            int effectiveFormat = preferredFormat >= 0
                    ? preferredFormat
                    : ((SharedPreferences) settings.prefs).getInt("live_format", 0);
            String ext;
            if (effectiveFormat == 1) {
                ext = ".ts";
            } else if (effectiveFormat == 2) {
                ext = ".m3u8";
            } else {
                ext = ".ts";
            }

            String baseUrl = settings.getServerUrl();
            // A blank server URL leaves streamUrl null, so the method returns at the null check
            // after updating the title, logo and favourite icon.
            if (baseUrl != null && !baseUrl.trim().isEmpty()) {
                String username = settings.getUsername();
                String password = settings.getPassword();
                String streamId = ApiConfig.getChannels().get(ApiConfig.getCurrentIndex()).getStreamId();

                // For a base URL B, is_xui true (its default), user "u", password "p", stream id
                // "42" and format 2, this gives B + "/live/u/p/42.m3u8"; with is_xui false the
                // "/live" segment is dropped.
                streamUrl = baseUrl
                        + (PrefUtils.getBoolean((SharedPreferences) settings.prefs, "is_xui", true, Boolean.TRUE) ? "/live" : "")
                        + "/" + username + "/" + password + "/" + streamId + ext;

                // The short EPG request only goes out when online; its result arrives through
                // PlaybackCallbacks with action 3.
                int epgState = epgFetchState;
                if (epgState == 0 || epgState == 1) {
                    if (NetworkUtils.isConnected(ExoPlayerLiveActivity.this)) {
                        PlaybackCallbacks epgCallback = new PlaybackCallbacks(this, 3);
                        RequestContext epgRequestContext =
                                PlayerUtils.buildActionForm("get_short_epg",
                                        "stream_id",
                                        ApiConfig.getChannels().get(ApiConfig.getCurrentIndex()).getStreamId(),
                                        settings.getUsername(),
                                        settings.getPassword());
                        new RequestTask(ExoPlayerLiveActivity.this, epgCallback, epgRequestContext).execute();
                    }
                }
            }
        }

        if (streamUrl == null) return;

        Uri parse = Uri.parse(streamUrl);

        // The inferred type chooses the source; the numbers 0 to 4 follow the labels on each case
        // and anything else is treated as progressive media.
        int typeLive = Constants2.inferContentType(parse);
        MediaItemHolder mediaItem = MediaItemHolder.fromUri(parse);
        MediaSourceBase source;
        switch (typeLive) {
            case 0: // DASH
                // Segments are fetched with the shared factory that reports to bandwidthMeter,
                // while the manifest uses a separate factory without a transfer listener.
                DashChunkFactory chunkFactory = new DashChunkFactory(dataSourceFactory);
                CallbackHolder dashManifestFactory = buildDataSourceFactory(false);
                source = new DashMediaSource.Factory(chunkFactory, dashManifestFactory).d(mediaItem);
                break;

            case 1: // SmoothStreaming
                SsTargetFactory ssFactory = new SsTargetFactory(dataSourceFactory);
                CallbackHolder ssManifestFactory = buildDataSourceFactory(false);
                source = new SsMediaSource.Factory(ssFactory, ssManifestFactory).d(mediaItem);
                break;

            case 2: // HLS
                // HLS uses the shared factory for both playlists and segments.
                CallbackHolder hlsFactory = dataSourceFactory;
                source = new HlsMediaSource.Factory(hlsFactory).d(mediaItem);
                break;

            case 3: // RTSP
                source = new RtspMediaSource.Factory().d(mediaItem);
                break;

            case 4: // Plain MPEG-2 TS streams
                // Plain TS streams get a hand-built media item with MIME type "video/mp2t", empty
                // lists for its extra entries and no DRM configuration, wrapped in a
                // MediaItemHolder with an empty media id.
                ClipSettingsBuilder icon = new ClipSettingsBuilder();
                SavedStateController drmBuilder = new SavedStateController();
                List mergedValues = Collections.EMPTY_LIST;
                EmptyLists streamKeys = EmptyLists.EMPTY;
                LiveSettingsBuilder audio = new LiveSettingsBuilder();
                ExtraTrackDefaults voiceEnh = ExtraTrackDefaults.DEFAULT;

                // A DRM license uri without a scheme UUID fails this check. Here both are unset,
                // so the item carries no DRM configuration. In the DRM builder role the scheme is
                // kept in owner and the license uri in registryOwner.
                Preconditions.checkState(drmBuilder.registryOwner == null || (UUID) drmBuilder.owner != null);
                MediaItemBuilder des = new MediaItemBuilder(parse,
                        "video/mp2t",
                        (UUID) drmBuilder.owner != null
                                ? new TrackInfo(drmBuilder)
                                : null,
                        null, mergedValues, null, streamKeys, -9223372036854775807L);
                MediaConfig vcodec = new MediaConfig(icon);
                LiveSettings liveConfig = new LiveSettings(audio);
                MediaInfo drmUuid = MediaInfo.EMPTY;
                MediaItemHolder tagInte = new MediaItemHolder("",
                        vcodec,
                        des,
                        liveConfig,
                        drmUuid,
                        voiceEnh);

                // The TS source uses the shared data source factory, a DispatchAdapter (9) over a
                // new ReentrantSource, and a DRM session holder obtained from Allocator(12) for
                // the hand-built item.
                CallbackHolder tsFactory = dataSourceFactory;
                ReentrantSource tsSource = new ReentrantSource();
                DispatchAdapter tsAdapter = new DispatchAdapter(9, tsSource);
                Allocator allocator = new Allocator(12);
                LegacyScrollDelegate tsDelegate = new LegacyScrollDelegate();
                DrmSessionHolder tsDrmSession = allocator.get(tagInte);
                source = new MediaSourceImpl(tagInte, tsFactory, tsAdapter, tsDrmSession, tsDelegate, 1048576, null);
                break;

            default:
                CallbackHolder progressiveFactory = dataSourceFactory;
                ReentrantSource progressiveSource = new ReentrantSource();
                DispatchAdapter progressiveAdapter = new DispatchAdapter(9, progressiveSource);
                Object lock = new Object();
                LegacyScrollDelegate progressiveDelegate = new LegacyScrollDelegate();

                // An item without DRM configuration gets DrmSessionHolder.DEFAULT; otherwise a
                // session holder is made from the configuration.
                TrackInfo drmConfiguration = mediaItem.localConfig.drm;
                DrmSessionHolder drmSession = null;
                if (drmConfiguration == null) {
                    drmSession = DrmSessionHolder.DEFAULT;
                } else {
                    synchronized (lock) {
                        if (!drmConfiguration.equals(null)) {
                            drmSession = Allocator.fromConfig(drmConfiguration);
                        }
                    }
                }

                source = new MediaSourceImpl(mediaItem, progressiveFactory, progressiveAdapter, drmSession, progressiveDelegate, 1048576, null);
                break;
        }

        // The source is set before the audio session id is read, so the loudness enhancer attaches
        // to the session this source will play on; setLoudnessGain ignores session ids of 0 or
        // less.
        player.setMediaSource(source);
        int audioSessionId = player.getAudioSessionId();
        setLoudnessGain(audioSessionId);
        player.prepare();
        player.setPlayWhenReady(true);
        // The play/pause button is given the pause icon and then hidden while a stream starts.
        playPauseButton.setImageResource(R.drawable.ic_pause);
        playPauseButton.setVisibility(View.GONE);

        if (settings.getLoginType().equals("one_ui") || settings.getLoginType().equals("stream")) {
            try {
                // Playback is recorded under "recent_live" with the saved live_limit, 20 by
                // default, and a failure while writing history does not stop playback.
                int lim = ((SharedPreferences) settings.prefs).getInt("live_limit", 20);
                liveHistoryStore.addStream("recent_live",
                        ApiConfig.getChannels().get(ApiConfig.getCurrentIndex()), lim);
            } catch (Exception ignored) { }
        }
    }

    /**
     * Replaces any earlier enhancer for the given audio session and announces the effect session;
     * if creating it throws, loudnessEnhancer stays null, which turns off the top-step boost in
     * adjustVolume.
     */
    public final void setLoudnessGain(int value) {
        try {
            if (value <= 0) return;
            if (loudnessEnhancer != null) loudnessEnhancer.release();
            loudnessEnhancer = new LoudnessEnhancer(value);
            setAudioEffectSession(true);
        } catch (Exception ignored) {
            loudnessEnhancer = null;
        }
    }

    /**
     * Broadcasts the standard audio-effect open or close action for the player's current session
     * so equalizer apps can attach or detach; the content type is only added when opening, and
     * send failures are dropped. The player must still exist, which is why onDestroy calls this
     * before releasing it.
     */
    public final void setAudioEffectSession(boolean enabled) {
        Intent intent = new Intent(enabled
                ? AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION
                : AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION);
        intent.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, player.getAudioSessionId());
        intent.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, getPackageName());
        if (enabled) {
            intent.putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MOVIE);
        }
        try {
            sendBroadcast(intent);
        } catch (Exception ignored) { }
    }

    /**
     * The lock icon and its description show the action the next tap will take: "unlock" while
     * locked, "lock player" while unlocked.
     */
    public final void setLocked(boolean value) {
        locked = value;
        if (lockIcon != null) {
            lockIcon.setImageResource(locked ? R.drawable.ic_lock : R.drawable.ic_unlock);
            lockIcon.setContentDescription(getString(locked ? R.string.unlock : R.string.lock_player));
        }
        if (lockOverlay != null) {
            if (locked) {
                lockOverlay.setVisibility(View.VISIBLE);
            } else {
                lockOverlay.setVisibility(View.GONE);
                // Unlocking also drops a pending auto-hide so it cannot fire on an overlay that is
                // already gone.
                lockOverlay.removeCallbacks(hideOverlayRunnable);
            }
        }
        if (playerView != null) {
            // The controller is disabled for as long as the screen is locked.
            boolean shouldShowController = !locked;
            playerView.setUseController(shouldShowController);
            playerView.setControllerAutoShow(shouldShowController);
            if (locked) {
                playerView.d();
            } else {
                playerView.j();
            }
        }
        if (locked) {
            showLockOverlay();
        } else {
            hideLockOverlay();
        }
    }

    /**
     * Needs both overlay views; TV boxes hide the overlay in onCreate, so there this only makes
     * the content visible again.
     */
    public final void showLockOverlay() {
        if (lockOverlay == null || lockOverlayContent == null) return;

        // Stop any ongoing animations
        lockOverlayContent.animate().cancel();

        // Show the content fully
        lockOverlayContent.setAlpha(1f);
        lockOverlayContent.setScaleX(1f);
        lockOverlayContent.setScaleY(1f);
        lockOverlayContent.setVisibility(View.VISIBLE);

        // Focus unlock button
        if (unlockButton != null) {
            unlockButton.requestFocus();
        }

        // Remove existing callbacks and set new auto-hide timer
        lockOverlay.removeCallbacks(hideOverlayRunnable);
        // Removing before posting keeps at most one auto-hide pending, so repeated taps restart
        // the 3000 ms countdown instead of stacking timers.
        lockOverlay.postDelayed(hideOverlayRunnable, 3000);
    }

    public final void hideLockOverlay() {
        if (lockOverlay == null || lockOverlayContent == null) return;

        lockOverlay.removeCallbacks(hideOverlayRunnable);

        // Stop any ongoing animations
        lockOverlayContent.animate().cancel();

        // Reset state
        lockOverlayContent.setScaleX(1f);
        lockOverlayContent.setScaleY(1f);
        // Alpha 0 with INVISIBLE keeps the content's layout space while hiding it, and the next
        // showLockOverlay sets alpha back to 1.
        lockOverlayContent.setAlpha(0f);
        lockOverlayContent.setVisibility(View.INVISIBLE);

        if (unlockButton != null) {
            unlockButton.clearFocus();
        }
    }

    /**
     * Builds a single-choice dialog from the player's current tracks: audio lists every track of
     * type 1 groups, and video lists type 2 tracks after an automatic entry; a null player does
     * nothing.
     */
    public final void showTrackSelector(final boolean isAudio) {
        AudioSessionHolder exoPlayer = this.player;
        if (exoPlayer == null) return;

        if (isAudio) {
            ItemClickListener audioCallback = new ItemClickListener(this, 3);
            TrackGroupList tracks = exoPlayer.getCurrentTracks();
            // Collect only audio track groups
            List<TrackGroupEntry> audioGroups = new ArrayList<>();
            ListCursor cursor = tracks.groups.listIterator(0);
            while (cursor.hasNext()) {
                TrackGroupEntry info = (TrackGroupEntry) cursor.next();
                // Group type 1 is collected here as audio; an empty result shows a short toast
                // instead of a dialog.
                if (info.group.type == 1) {
                    audioGroups.add(info);
                }
            }
            if (audioGroups.isEmpty()) {
                Toast.makeText(this, "No audio tracks available", Toast.LENGTH_SHORT).show();
                return;
            }

            AlertDialogBuilder b = new AlertDialogBuilder(this);
            b.setTitle("Select Audio Track");
            List<String> labelList = new ArrayList<>();
            // indexPairs maps each row of the flat list back to its group and track, so the choice
            // listener can pick the right track; row 3 might be (group 1, track 0).
            List<Pair<Integer, Integer>> indexPairs = new ArrayList<>();

            // Stays -1 when no audio track is selected, which leaves every row unchecked; with
            // several selected tracks the last one is checked.
            int checkedIndex = -1;
            for (int g = 0; g < audioGroups.size(); g++) {
                TrackGroupEntry info = audioGroups.get(g);
                for (int c = 0; c < info.length; c++) {
                    ErrorResponse format = info.getFormat(c);
                    String description;
                    if (format == null) {
                        description = getString(R.string.track_unknown);
                    } else {
                        StringBuilder label = new StringBuilder();
                        String name = format.label;
                        int sampleRate = format.sampleRate;
                        int channels = format.channelCount;
                        String language = format.language;
                        // The format label wins over the language, and an ill-formed language tag
                        // is shown as the raw code.
                        if (name != null) {
                            label.append(name);
                        } else if (language != null) {
                            try {
                                String displayLanguage = new Locale.Builder().setLanguage(language.trim()).build()
                                        .getDisplayLanguage();
                                if (!displayLanguage.isEmpty()) {
                                    label.append(displayLanguage);
                                }
                            } catch (IllformedLocaleException | IllegalArgumentException e) {
                                label.append(language);
                            }
                        }
                        // Unknown channel count and sample rate are -1 and are left out; for
                        // language "en" in an English default locale, 2 channels and 44100 Hz the
                        // row reads "English (2ch) 44kHz", because integer division turns 44100
                        // into 44.
                        if (channels != -1) {
                            label.append(" (");
                            label.append(channels);
                            label.append("ch)");
                        }
                        if (sampleRate != -1) {
                            label.append(" ");
                            label.append(sampleRate / 1000);
                            label.append("kHz");
                        }
                        // An empty builder falls back to the "unknown track" text.
                        description = PlayerUtils.toStringOrDefault(label, getString(R.string.track_unknown));
                    }
                    labelList.add(description);
                    indexPairs.add(new Pair<>(g, c));
                    if (info.selected[c]) {
                        checkedIndex = indexPairs.size() - 1;
                    }
                }
            }

            CharSequence[] labelArray = labelList.toArray(new String[0]);
            TrackChoiceListener audioTrackListener = new TrackChoiceListener(indexPairs, audioCallback);
            b.params.items = labelArray;
            b.params.onClickListener = audioTrackListener;
            b.params.checkedItem = checkedIndex;
            b.params.isSingleChoice = true;
            b.setNegativeButton(android.R.string.cancel, null);
            b.create().show();
        } else {
            ItemClickListener videoCallback = new ItemClickListener(this, 4);
            TrackGroupList tracks = exoPlayer.getCurrentTracks();
            // First entry is the automatic choice
            List<CharSequence> labelList = new ArrayList<>();
            // Row 0 is the automatic choice, so each real track's row is its running count plus
            // one.
            labelList.add(getString(R.string.track_auto));
            ListCursor cursor = tracks.groups.listIterator(0);
            int selectedIndex = 0;
            int trackCount = 0;
            while (cursor.hasNext()) {
                TrackGroupEntry info = (TrackGroupEntry) cursor.next();
                // Only groups of type 2 are listed as video.
                if (info.group.type != 2) {
                    continue;
                }
                for (int c = 0; c < info.length; c++) {
                    ErrorResponse format = info.getFormat(c);
                    String description;
                    if (format == null) {
                        description = getString(R.string.track_unknown_quality);
                    } else {
                        int bitrate = format.bitrate;
                        float frameRate = format.frameRate;
                        StringBuilder label = new StringBuilder();
                        int height = format.height;
                        // Height 1080, frame rate 29.97 and bitrate 4,500,000 give "1080p @ 29fps
                        // - 4.50 Mbps": the frame rate is truncated by the int cast, and the
                        // bitrate is divided by 1,000,000 and printed with Locale.US so the
                        // decimal point stays a dot.
                        if (height != -1) {
                            label.append(height);
                            label.append("p");
                        }
                        if (frameRate != -1.0F) {
                            label.append(" @ ");
                            label.append((int) frameRate);
                            label.append("fps");
                        }
                        if (bitrate != -1) {
                            label.append(" - ");
                            label.append(String.format(Locale.US, "%.2f Mbps", Float.valueOf(bitrate / 1E06F)));
                        }
                        description = PlayerUtils.toStringOrDefault(label, getString(R.string.track_unknown_quality));
                    }
                    labelList.add(description);
                    // If no video track is selected, selectedIndex stays 0 and the automatic row
                    // is checked.
                    if (info.selected[c]) {
                        selectedIndex = trackCount + 1;
                    }
                    trackCount++;
                }
            }
            Pair<List<CharSequence>, Integer> TrackResult = new Pair<>(labelList, selectedIndex);
            AlertDialogBuilder buildTrackList = new AlertDialogBuilder(this)
                    .setTitle(getString(R.string.select_video_track));

            CharSequence[] videoLabels = TrackResult.first.toArray(new CharSequence[0]);
            int checkedVideoIndex = TrackResult.second;

            ChoiceListener videoTrackListener = new ChoiceListener(2, videoCallback);
            buildTrackList.params.items = videoLabels;
            buildTrackList.params.onClickListener = videoTrackListener;
            buildTrackList.params.checkedItem = checkedVideoIndex;
            buildTrackList.params.isSingleChoice = true;

            buildTrackList.setNegativeButton(android.R.string.cancel, null)
                    .create().show();
        }
    }

    /**
     * Does nothing while finishing; the subtitle icon is only set when the button is about to be
     * shown.
     */
    public final void updateTrackButtons(boolean showSubtitle, boolean showVideo, boolean showAudio) {
        if (isFinishing()) return;
        if (showSubtitle) {
            subtitleButton.setImageResource(R.drawable.ic_closed_captioning);
        }
        subtitleButton.setVisibility(showSubtitle ? View.VISIBLE : View.GONE);
        videoTracksButton.setVisibility(showVideo ? View.VISIBLE : View.GONE);
        audioTracksButton.setVisibility(showAudio ? View.VISIBLE : View.GONE);
    }

    /**
     * The resolution label comes from the video height: 2160 and above is "4K", 1440 is "2K", 1080
     * is "FHD", 720 is "HD", any smaller positive height such as 576 shows "576p", and no player
     * or no format shows "--"; the clock is refreshed on every call.
     */
    public final void updateInfoLabels() {
        if (resolutionView != null) {
            String resLabel = "--";
            if (player != null) {
                AudioSessionHolder p = player;
                p.checkThread();
                if (p.videoFormat != null) {
                    p.checkThread();
                    int h = p.videoFormat.height;
                    if (h >= 2160) {
                        resLabel = "4K";
                    } else {
                        if (h >= 1440) resLabel = "2K";
                        else if (h >= 1080) resLabel = "FHD";
                        else if (h >= 720) resLabel = "HD";
                        else if (h > 0) resLabel = h + "p";
                    }
                }
            }
            resolutionView.setText(resLabel);
        }

        updateClock();
    }

    public final void updateClock() {
        if (clockView == null) return;
        PrefsStore s = settings;
        // Uses the 12-hour pattern with AM/PM only when settings exist and ask for it, and the
        // 24-hour pattern otherwise; the time is read once per call.
        String fmt = s != null && s.isTwelveHour() ? "hh:mm a" : "HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(fmt, Locale.getDefault());
        clockView.setText(sdf.format(new Date()));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pending loaders are cancelled before the player is released.
        if (ExoPlayerLiveActivity.this.epgRequest != null) ExoPlayerLiveActivity.this.epgRequest.cancel();
        if (ExoPlayerLiveActivity.this.channelRequest != null) ExoPlayerLiveActivity.this.channelRequest.cancel();
        if (hideTimer != null) hideTimer.cancel();
        if (batteryReceiver != null) {
            unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
        if (player != null) {
            // The audio-effect session is closed while the player still exists, because the close
            // broadcast reads its audio session id.
            setAudioEffectSession(false);

            AudioSessionHolder exoPlayer = player;
            // The listener is removed before release so no player events reach this activity while
            // it is being destroyed.
            exoPlayer.removeListener(playerListener);
            exoPlayer.release();
            player = null;
        }
        if (mediaSessionHelper != null) {
            mediaSessionHelper.release();
            mediaSessionHelper = null;
        }
        if (loudnessEnhancer != null) {
            loudnessEnhancer.release();
            loudnessEnhancer = null;
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture detector sees every touch first, but the event is always passed on, so views
        // still receive it.
        if (!isTvBox && gestureDetector != null)
            gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first down press of a key is examined; repeats and key-up events go straight to
        // normal dispatch.
        if (event != null
                && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            int dpadCode = event.getKeyCode();
            if ((dpadCode == KeyEvent.KEYCODE_DPAD_CENTER
                    || dpadCode == KeyEvent.KEYCODE_ENTER
                    || dpadCode == KeyEvent.KEYCODE_BUTTON_A
                    || dpadCode == KeyEvent.KEYCODE_NUMPAD_ENTER
                    || dpadCode == KeyEvent.KEYCODE_BUTTON_SELECT
                    || dpadCode == KeyEvent.KEYCODE_SPACE)
                    && player != null) {
                // Confirm keys are handled here, before the focused view sees them, only while the
                // screen is unlocked and neither the info overlay nor the drawer is open.
                if (playerView != null && !locked && !infoOverlayShown && !drawerOpen) {
                    boolean mControlsVisible = playerView != null && (controlsShown || controlsAutoShown || playerView.e());
                    // Controller hidden: it is shown, keyShowedControls is set and the key is
                    // consumed, so the same press cannot also trigger a focused button.
                    if (!mControlsVisible) {
                        // Show controls and consume the event
                        if (playerView != null) {
                            playerView.setUseController(true);
                            playerView.setControllerAutoShow(true);
                            playerView.j();
                            controlsShown = true;
                            keyShowedControls = true;
                            if (isTvBox && playerView != null) playerView.post(new LiveActivityTask(this, 3));
                        }
                        return true;
                    }
                    // Controls were shown by a confirm key and not navigated since
                    if (keyShowedControls) {
                        if (playerView != null) {
                            playerView.setUseController(true);
                            playerView.setControllerAutoShow(true);
                            playerView.j();
                            controlsShown = true;
                            keyShowedControls = true;
                            if (isTvBox && playerView != null) playerView.post(new LiveActivityTask(this, 3));
                        }
                        return true;
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onKeyDown(int key, KeyEvent event) {
        // With no player, key handling falls back to the default behaviour.
        if (player == null) {
            return super.onKeyDown(key, event);
        }

        // A D-pad move over the visible controller clears keyShowedControls, so the next confirm
        // key reaches whichever control now has focus.
        if (!drawerOpen && !infoOverlayShown && playerView != null && (controlsShown || controlsAutoShown || playerView.e())
                && (key == KeyEvent.KEYCODE_DPAD_UP || key == KeyEvent.KEYCODE_DPAD_DOWN || key == KeyEvent.KEYCODE_DPAD_LEFT
                || key == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            keyShowedControls = false;
        }

        if (drawerOpen) {
            // Inside the drawer LEFT moves focus to the current category and RIGHT to the playing
            // channel, or to row 0 when it is not listed.
            if (key == KeyEvent.KEYCODE_DPAD_LEFT) {
                int fi = categoryIndex;
                int mId = isTvBox ? R.id.tv_cat_tv : R.id.tv_cat_mob;
                scrollToItem(categoryRecycler, fi, mId);
                return true;
            }
            if (key == KeyEvent.KEYCODE_DPAD_RIGHT) {
                int currentIdx = findCurrentChannelIndex();
                if (currentIdx < 0) currentIdx = 0;
                int fi1 = currentIdx;
                scrollToItem(channelRecycler, fi1, R.id.ll_channels_list);
                return true;
            }
            // Let the focused item handle the confirm keys itself
            if (key == KeyEvent.KEYCODE_DPAD_CENTER
                    || key == KeyEvent.KEYCODE_ENTER
                    || key == KeyEvent.KEYCODE_BUTTON_A
                    || key == KeyEvent.KEYCODE_NUMPAD_ENTER
                    || key == KeyEvent.KEYCODE_BUTTON_SELECT) {
                return super.onKeyDown(key, event);
            }
        }

        // LOCKED state: only BACK and the volume keys act, everything else is consumed
        if (locked) {
            // BACK unlocks instead of leaving the screen.
            if (key == KeyEvent.KEYCODE_BACK) {
                setLocked(false);
                return true;
            }
            if (key == KeyEvent.KEYCODE_VOLUME_UP || key == KeyEvent.KEYCODE_VOLUME_DOWN) {
                adjustVolume(key == KeyEvent.KEYCODE_VOLUME_UP, event.getRepeatCount() == 0);
                return true;
            }
            return true;
        }

        if (key == KeyEvent.KEYCODE_UNKNOWN) {
            return super.onKeyDown(key, event);
        }

        // BACK / Back navigation
        if (key == KeyEvent.KEYCODE_BACK) {
            // BACK closes, in this order, the drawer, then the info overlay, then the visible
            // controller; only when none of those is showing does it finish the activity.
            if (drawerOpen) {
                handleBack();
                return true;
            }
            if (infoOverlayShown) {
                handleBack();
                return true;
            }
            if (playerView != null && (controlsShown || controlsAutoShown || playerView.e())) {
                playerView.d();
                controlsShown = false;
                controlsAutoShown = false;
                if (isTvBox) playerView.requestFocus();
            } else {
                if (DeviceUtils.isTvBox(this)) {
                    if (player != null && player.isPlaying()) {
                        finish();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
            return true;
        }

        // LEFT opens the channel drawer
        if (key == KeyEvent.KEYCODE_DPAD_LEFT) {
            // LEFT opens the drawer only from the plain playing state.
            if (drawerOpen || infoOverlayShown || locked) {
                return super.onKeyDown(key, event);
            }
            setDrawerVisible(true);
            return true;
        }

        // Confirm keys show the controller or open the drawer
        if (key == KeyEvent.KEYCODE_SPACE || key == KeyEvent.KEYCODE_ENTER
                || key == KeyEvent.KEYCODE_BUTTON_A || key == KeyEvent.KEYCODE_NUMPAD_ENTER
                || key == KeyEvent.KEYCODE_BUTTON_START || key == KeyEvent.KEYCODE_DPAD_CENTER) {
            // These keys reach toggleControls only when dispatchKeyEvent let them through, so on
            // TV a first press has usually already shown the controller.
            toggleControls();
            return true;
        }

        // Media keys
        if (key == KeyEvent.KEYCODE_HEADSETHOOK || key == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || key == KeyEvent.KEYCODE_BUTTON_SELECT) {
            // HEADSETHOOK, MEDIA_PLAY_PAUSE and, outside the drawer, BUTTON_SELECT toggle between
            // play and pause.
            if (player.isPlaying()) player.pause();
            else player.play();
            return true;
        }
        if (key == KeyEvent.KEYCODE_MEDIA_PLAY) {
            player.play();
            return true;
        }
        if (key == KeyEvent.KEYCODE_MEDIA_PAUSE) {
            player.pause();
            return true;
        }

        // Next channel
        if (key == KeyEvent.KEYCODE_MEDIA_NEXT) {
            if (!showErrorIfUnavailable()) {
                // Next wraps around: with 10 channels, index 9 becomes 0; recreate() then rebuilds
                // this activity with the new ApiConfig index, and the key is still passed to the
                // default handler.
                if (ApiConfig.getCurrentIndex() < ApiConfig.getChannels().size() - 1) {
                    ApiConfig.setCurrentIndex(ApiConfig.getCurrentIndex() + 1);
                } else {
                    ApiConfig.setCurrentIndex(0);
                }
                recreate();
            }
            return super.onKeyDown(key, event);
        }

        // Previous channel
        if (key == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
            if (!showErrorIfUnavailable()) {
                // Previous wraps the other way: index 0 becomes the last index, size minus one.
                if (ApiConfig.getCurrentIndex() > 0) {
                    ApiConfig.setCurrentIndex(ApiConfig.getCurrentIndex() - 1);
                } else {
                    ApiConfig.setCurrentIndex(ApiConfig.getChannels().size() - 1);
                }
                recreate();
            }
            return super.onKeyDown(key, event);

        }

        if (key == KeyEvent.KEYCODE_VOLUME_UP || key == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // A held key keeps changing the volume, but only the first press may use the loudness
            // boost.
            adjustVolume(key == KeyEvent.KEYCODE_VOLUME_UP, event.getRepeatCount() == 0);
            return true;
        }

        return super.onKeyDown(key, event);
    }

    @Override
    public final boolean onKeyUp(int key, KeyEvent event) {
        if (playerView == null) return super.onKeyUp(key, event);

        if (key == KeyEvent.KEYCODE_VOLUME_UP || key == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // The indicator hide is posted again when the key is released, so it disappears 800 ms
            // after the last press.
            playerView.postDelayed(playerView.hideVolumeRunnable, 800);
        }
        return super.onKeyUp(key, event);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // setPlayerPlaying ignores a missing player and drops any exception.
        setPlayerPlaying(true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Below API 24, or when not in multi-window mode, pausing clears play-when-ready; in
        // multi-window the player is paused only if it is playing at that moment.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            setPlayerPlaying(false);
        } else {
            if (!CryptoPatternSetter.isInMultiWindow(this)) {
                setPlayerPlaying(false);
            } else {
                if (player != null && player.isPlaying()) player.pause();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        setPlayerPlaying(true);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Removing first keeps a single refresh pending when the activity is started again.
        mainHandler.removeCallbacks(refreshRunnable);
        mainHandler.post(refreshRunnable);

    }

    @Override
    public final void onStop() {
        super.onStop();
        // Playback stops whenever the activity is no longer visible, and the refresh task is
        // removed with it.
        setPlayerPlaying(false);
        mainHandler.removeCallbacks(refreshRunnable);
    }

    /** The live screen has no repeat control, so a repeat mode change leaves the screen as it is. */
    public final void handleRepeatMode(int repeatMode) {
    }

    /**
     * Sets play-when-ready; the argument is the wanted state, true to play and false to pause.
     */
    public final void setPlayerPlaying(boolean changing) {
        try {
            if (player == null) return;
            player.setPlayWhenReady(changing);
        } catch (Exception ignored) { }
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // The controller is disabled while in picture-in-picture and enabled again when leaving
        // it.
        inPictureInPicture = isInPictureInPictureMode;

        if (playerView == null) return;

        if (isInPictureInPictureMode) {
            playerView.setUseController(false);
            playerView.setControllerAutoShow(false);
            playerView.d();
        } else {
            playerView.setUseController(true);
            playerView.setControllerAutoShow(true);
            playerView.j();
        }
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Picture-in-picture is only tried when the device supports it and the player is
            // playing at the moment the user leaves.
            if (isPipSupported() && (player != null && player.isPlaying())) {
                if (!isPipSupported()) {
                    Toasty.makeText(this, true, "PiP not supported or Player not ready", 0);
                    return;
                }

                // When the picture-in-picture app-op is not allowed, the system's PiP settings for
                // this package are opened if any activity can handle them, and the screen does not
                // enter picture-in-picture.
                AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
                int mode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        ? ApiCompat.checkPipOp(appOps, Process.myUid(), getPackageName())
                        : appOps.checkOpNoThrow("android:picture_in_picture", Process.myUid(), getPackageName());

                if (mode != AppOpsManager.MODE_ALLOWED) {
                    Intent pipSettingsIntent = new Intent(
                            Settings.ACTION_PICTURE_IN_PICTURE_SETTINGS,
                            Uri.fromParts("package", getPackageName(), null)
                    );
                    if (pipSettingsIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(pipSettingsIntent);
                    }
                    return;
                }

                boolean playerReady = player != null && playerView != null;
                if (!playerReady) {
                    Toasty.makeText(this, true, "Player not ready", 0);
                    return;
                }

                // Leaving picture-in-picture with the screen locked would keep the controller
                // disabled, so the lock is released first.
                if (locked) {
                    setLocked(false);
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isInPictureInPictureMode()) {
                    playerView.setControllerAutoShow(false);
                    playerView.d();

                    player.checkThread();
                    ErrorResponse f = player.videoFormat;
                    // When the video size is known and the surface is a SurfaceView, the surface
                    // buffer is fixed to the video's width and height.
                    if (f != null) {
                        int h = f.height;
                        int w = f.width;
                        View videoSurface = playerView.getVideoSurfaceView();
                        if (videoSurface instanceof SurfaceView) {
                            SurfaceView surface = (SurfaceView) videoSurface;
                            if (w > 0 && h > 0) {
                                surface.getHolder().setFixedSize(w, h);
                            }
                        }
                    }

                    // The platform rejects picture-in-picture ratios outside about 1:2.39 to
                    // 2.39:1, so the ratio is clamped: 16:9 (1.78) is kept, while 32:9 (3.56)
                    // becomes 239:100 and 9:32 becomes 100:239.
                    Rational maxRatio = new Rational(239, 100);
                    Rational minRatio = new Rational(100, 239);
                    Rational videoAspectRatio = PlayerUtils.getVideoAspectRatio(f);
                    Rational finalAspectRatio = videoAspectRatio;

                    if (videoAspectRatio.floatValue() > maxRatio.floatValue()) {
                        finalAspectRatio = maxRatio;
                    } else if (videoAspectRatio.floatValue() < minRatio.floatValue()) {
                        finalAspectRatio = minRatio;
                    }

                    enterPictureInPictureMode(new PictureInPictureParams.Builder().setAspectRatio(finalAspectRatio).build());
                }
            }
        }
    }

}
