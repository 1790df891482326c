/*
 * Full-screen landscape video player that handles movies, series episodes, single URLs, local
 * files and encrypted downloads, all chosen by the "player_type" intent extra. onCreate reads the
 * intent, builds one player around either an HTTP data source factory or an AES/CTR decrypting
 * one, and wires the player view, lock overlay, info and episode panels, Cast button and key
 * handling. startPlayback turns playerType into a URI, picks a DASH, SmoothStreaming, HLS, RTSP or
 * progressive media source, and resumes from the position kept in watchHistory. Lifecycle
 * callbacks start and stop playback through playWhenReady, onDestroy stores the watch position and
 * releases the player, session and loudness enhancer, and onUserLeaveHint may enter
 * picture-in-picture.
 */
package solvedex.vibeone.activity;

import android.app.AppOpsManager;
import android.app.PictureInPictureParams;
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
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Rational;
import android.view.KeyEvent;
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
import androidx.mediarouter.app.MediaRouteButton;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.FormatUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.nemosofts.utils.PlayerAPI;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

import solvedex.vibeone.utils.player.CustomPlayerView;

import java.lang.reflect.Field;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.core.ActionClick;
import app.core.ActivityRunnable;
import app.core.AllocatorHost;
import app.core.AllocatorHostBuilder;
import app.core.ApiConfig;
import app.core.AppSessionTracker;
import app.core.AudioAttributesConfig;
import app.core.AudioSessionHolder;
import app.core.BackPressCallback;
import app.core.BatteryInfoReceiver;
import app.core.BrightnessController;
import app.core.CallbackHolder;
import app.core.CategoryEntry;
import app.core.ChannelActionDialog;
import app.core.CompatHelper;
import app.core.ConfiguredDrmManager;
import app.core.Constants2;
import app.core.ControlsResources;
import app.core.ControlsVisibilityListener;
import app.core.CryptoPatternSetter;
import app.core.DefaultTrackSelector;
import app.core.DisplayUtils;
import app.core.DnsAdapter;
import app.core.DrmConfiguration;
import app.core.DrmHelper;
import app.core.DrmManager;
import app.core.EpisodeEntry;
import app.core.ExoPlayerBuilder;
import app.core.ExtractorProvider;
import app.core.FadeItemAnimator;
import app.core.LoadErrorPolicy;
import app.core.LocaleHelper;
import app.core.MediaItem;
import app.core.MediaSessionHolder;
import app.core.MediaSource;
import app.core.MediaSourceFactoryFactory;
import app.core.ParcelableBase;
import app.core.PlayerConfig;
import app.core.PlayerControlView;
import app.core.PlayerEventListener;
import app.core.PlayerHost;
import app.core.PlayerOptions;
import app.core.PlayerUtils;
import app.core.Preconditions;
import app.core.PrefsStore;
import app.core.ProgressEvent;
import app.core.ProgressiveMediaSource;
import app.core.ReentrantSource;
import app.core.RenderFactoryConfig;
import app.core.SafeSession;
import app.core.ScreenLock;
import app.core.SmoothStreamingSource;
import app.core.SourceProvider;
import app.core.StreamDatabase;
import app.core.SupplierFactory;
import app.core.SystemHelper;
import app.core.ThemedActivity;
import app.core.VideoFormat;
import app.core.WindowUtils;

public class ExoPlayerActivity extends ThemedActivity {

    /**
     * One CookieManager is shared by every instance in the process. The static block sets
     * ACCEPT_ORIGINAL_SERVER, so only cookies whose domain matches the responding host are stored.
     * onCreate and buildHttpFactory both install it as the process-wide CookieHandler.
     */
    public static final CookieManager cookieManager = new CookieManager();

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * The movie fields are filled from the intent only when playerType is "movie". They feed the
     * stream URL, the resume lookup and save in watchHistory, the recent-movies entry and
     * castMedia.
     */
    public String movieId = "";
    public String movieContainer = ".mp4";
    public String movieRating = "";
    public String moviePoster = "";
    /**
     * Set in onCreate from the configured time limit, converted to milliseconds.
     */
    public long durationLimit;
    public String title = "";
    /**
     * playerType is one of "movie", "episodes", "single", "local" or "download". It decides which
     * intent extras are read, how startPlayback and castMedia build the URL, whether a network
     * check runs, which watch-history key onDestroy writes, and whether Cast and the episode
     * controls are offered. An empty value falls back to "single".
     */
    public String playerType = "";
    public String videoUrl = "";

    /**
     * watchHistory keeps resume positions and recent movies. settings wraps shared preferences and
     * also supplies the server URL, credentials and user agent.
     */
    public StreamDatabase watchHistory;
    public PrefsStore settings;

    public CustomPlayerView playerView;
    public AudioSessionHolder player;
    public PlayerEventListener playerListener;

    /**
     * Created for the current audio session by enableLoudness and released in onDestroy.
     * adjustVolume passes it on when volume is raised while its two volume readings are equal.
     */
    public LoudnessEnhancer loudnessEnhancer;
    public AudioManager audioManager;

    public ChannelActionDialog popupController;
    public MediaSessionHolder mediaSession;
    /**
     * Built only for "download" in onCreate. It is handed to the data source factory together with
     * secretKey and a fresh IvParameterSpec from ivBytes.
     */
    public Cipher cipher = null;

    /**
     * Holds either the decrypting factory (download) or the HTTP factory from
     * buildHttpFactory(true). Every media source that startPlayback builds reads through it, apart
     * from RTSP.
     */
    public MediaSourceFactoryFactory dataSourceFactory;

    /**
     * Built in onCreate with the initial bitrate table. It is attached to the HTTP factory only
     * when buildHttpFactory is called with true.
     */
    public SourceProvider bufferConfig;

    /**
     * Both arrays feed SecretKeySpec and IvParameterSpec. AES accepts only 16-, 24- or 32-byte
     * keys and CTR mode needs a 16-byte IV, so any change must keep those lengths.
     */
    public final byte[] keyBytes = "YOUR_16_BYTE_KEY".getBytes();
    public final byte[] ivBytes  = "YOUR_16_BYTE_IV_".getBytes();

    public SecretKeySpec secretKey;

    /**
     * skipNextButton starts hidden. Only the "episodes" flow attaches its listener and lets
     * setLocked show it.
     */
    public LinearLayout skipNextButton;
    public ProgressBar progressBar;

    /**
     * Registered only on non-TV devices. onDestroy unregisters it only when it is non-null, which
     * matches that rule.
     */
    public BatteryInfoReceiver batteryReceiver;
    public CountDownTimer hideTimer;

    public boolean isTvBox;

    public boolean episodeListShown = false;

    /**
     * showLockOverlay posts this task on lockOverlay with a 3000 ms delay. Unlocking and
     * hideLockOverlay remove it, so it never runs after an unlock.
     */
    public final ActivityRunnable hideLockTask = new ActivityRunnable(this, 0);

    /**
     * infoPanelShown and episodeListShown are true while the media-info or episode panel is open.
     * The back key closes an open panel before it leaves the screen.
     */
    public boolean infoPanelShown = false;

    public View toolbarView;
    public View lockOverlay;
    public View lockOverlayContent;
    public ImageView lockImage;
    public ImageView unlockButton;
    /**
     * controlsShown decides whether unlocking brings back the toolbar and skip button, and whether
     * back on a TV box only hides the controller. seekLocked makes the confirm and D-pad keys fall
     * through to default key handling instead of play/pause and seeking.
     */
    public boolean controlsShown;
    public boolean seekLocked;
    public boolean isLocked = false;

    public int resizeMode = 0;
    public int screenMode = 1;

    /**
     * Added as a Cast session listener in onResume and removed in onPause, so it only gets events
     * while the activity is in the foreground.
     */
    public final AppSessionTracker sessionListener = new AppSessionTracker(7, this);
    public CastContext castContext;
    public SessionManager sessionManager;
    public CastSession castSession;

    /**
     * The layout inflated for this screen.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_player_exoplayer;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Landscape is requested before super.onCreate, so the window is created in that
        // orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.apply(this);
        WindowUtils.applyTheme(this);
        WindowUtils.applyWindowFlags(this);
        WindowUtils.applyStatusBar(this);
        WindowUtils.applyNavigation(this);
        // Edge-to-edge handling is applied only on API 35 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            CompatHelper.applyEdgeToEdge(getWindow());
        }
        popupController = new ChannelActionDialog(7, this, false);
        watchHistory = new StreamDatabase(this);
        settings = new PrefsStore(this, 18);
        isTvBox = DeviceUtils.isTvBox(this);

        // A missing or empty extra becomes "single". "episodes" reads no extras here, because its
        // data comes from ApiConfig's episode list and index.
        playerType = getIntent().getStringExtra("player_type");
        if (TextUtils.isEmpty(playerType)) playerType = "single";

        Intent intent = getIntent();
        if ("movie".equals(playerType)) {
            movieId = intent.getStringExtra("movie_id");
            title = intent.getStringExtra("movie_title");
            movieContainer = intent.getStringExtra("movie_container");
            movieRating = intent.getStringExtra("movie_rating");
            moviePoster = intent.getStringExtra("movie_poster");
        }
        else if ("local".equals(playerType) || "single".equals(playerType) || "download".equals(playerType)) {
            title = intent.getStringExtra("video_name");
            videoUrl = intent.getStringExtra("video_url");
        }

        progressBar = findViewById(R.id.exo_pb_player);
        skipNextButton = findViewById(R.id.exo_skip_next);
        skipNextButton.setVisibility(View.GONE);

        // Multiplying by 60000 treats the configured limit as minutes; for example, 90 becomes
        // 5,400,000 ms.
        durationLimit = ApiConfig.getTimeLimit() * 60000L;

        // The shared manager is installed as the default only when another handler is in place.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        // Initial bitrate estimates keyed by network type
        Long unset = -9223372036854775807L;
        HashMap<Integer, Long> initialBitrates = new HashMap<>(8);
        initialBitrates.put(0, 1000000L);
        initialBitrates.put(2, unset);
        initialBitrates.put(3, unset);
        initialBitrates.put(4, unset);
        initialBitrates.put(5, unset);
        initialBitrates.put(10, unset);
        initialBitrates.put(9, unset);
        initialBitrates.put(7, unset);
        bufferConfig = new SourceProvider(getApplicationContext(), initialBitrates);

        // For downloads, the cipher is set up once with the fixed key and IV in AES/CTR/NoPadding.
        // CTR output has the same length as its input, so decrypted bytes line up with file
        // offsets. If getInstance or init throws, the exception is dropped and the factory is
        // built with whatever cipher then holds.
        if ("download".equals(playerType)) {
            if (cipher == null) {
                secretKey = new SecretKeySpec(keyBytes, "AES");
                try {
                    cipher = Cipher.getInstance("AES/CTR/NoPadding");
                    cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(ivBytes));
                } catch (Exception ignored) {}
            }
            dataSourceFactory = new PrefsStore(cipher, secretKey, new IvParameterSpec(ivBytes), bufferConfig, 9);
        } else {
            // Streamed and local types get the HTTP factory with the bitrate config attached.
            dataSourceFactory = buildHttpFactory(true);
        }

        ReentrantSource extractorsFactory = WindowUtils.createReader();

        // Hardware decoding defaults to on when the preference was never written.
        boolean hwDecoding = ((SharedPreferences) settings.preferences).getBoolean("hardware_decoding", true);
        PlayerOptions renderersFactory = new PlayerOptions(this);
        renderersFactory.hardwareDecoding = Boolean.TRUE.equals(hwDecoding);

        DefaultTrackSelector trackSelector = WindowUtils.createTrackSelector(this);

        // The media source factory combines the chosen data source factory with the extractors.
        // The load control comes from a builder with its defaults applied.
        RenderFactoryConfig factoryConfig = new RenderFactoryConfig(dataSourceFactory, extractorsFactory);
        AllocatorHostBuilder builder = new AllocatorHostBuilder();
        builder.applyDefaults();
        AllocatorHost loadControl = builder.build();

        ExoPlayerBuilder builderExo = new ExoPlayerBuilder(this, renderersFactory);
        builderExo.setTrackSelector(trackSelector);
        // The state check runs before the load-control supplier field is written directly, so that
        // field is only set on a builder whose buildCalled flag is still false.
        Preconditions.checkState(!builderExo.buildCalled);
        builderExo.loadControlSupplier = new SupplierFactory(5, loadControl);
        builderExo.setMediaSourceFactory(factoryConfig);
        player = builderExo.build();

        // The attributes are applied with audio-focus handling requested.
        // setHandleAudioFocus(!isTvBox) then sets focus handling on or off by device type: off on
        // TV boxes, on elsewhere.
        AudioAttributesConfig audioAttrs = new AudioAttributesConfig(3, 0, 1, 1, 0, false);
        player.setAudioAttributes(audioAttrs, true);
        player.setHandleAudioFocus(!isTvBox);

        // Any earlier session is released before a new one is built. If building throws, the
        // exception is dropped and playback goes on without a media session.
        if (mediaSession != null) mediaSession.release();
        try {
            mediaSession = new SafeSession(this, player).build();
        } catch (Exception e) {
        }

        playerView = findViewById(R.id.nSoftsPlayerView);
        playerView.setPlayer(player);

        // The VR and subtitle buttons follow preferences that default to true. Next and previous
        // stay hidden; episode changes go through skipNextButton and the episode list. Touching
        // the video does not hide the controller.
        playerView.setShowVrButton(((SharedPreferences) settings.preferences).getBoolean("ui_player_vr", true));
        playerView.setShowSubtitleButton(((SharedPreferences) settings.preferences).getBoolean("ui_player_subtitle", true));
        playerView.setShowFastForwardButton(true);
        playerView.setShowRewindButton(true);
        playerView.setShowNextButton(false);
        playerView.setShowPreviousButton(false);
        playerView.setControllerHideOnTouch(false);
        playerView.setControllerAutoShow(true);
        playerView.setBrightnessControl(new BrightnessController(this));
        playerView.setControllerVisibilityListener(new ControlsVisibilityListener(this));

        if (playerView != null) {
            // Reflection writes a ControlsResources, built from this activity's resources, into
            // the private field y of the controller view. Any failure, such as a missing field or
            // a type mismatch, is swallowed and the controller keeps its own value.
            try {
                PlayerControlView controller =
                        playerView.findViewById(R.id.exo_controller);

                ControlsResources res =
                        new ControlsResources(getResources());

                Field resourceField =
                        PlayerControlView.class.getDeclaredField("y");

                resourceField.setAccessible(true);
                resourceField.set(controller, res);

            } catch (Exception ignored) {}
        }

        WindowUtils.attachControls(this, playerView);

        // The listener is added straight to the player's listener list. onDestroy removes this
        // same instance before it releases the player.
        playerListener = new PlayerEventListener(0, this);
        player.listeners.add(playerListener);

        ImageView batteryInfoView = findViewById(R.id.exo_battery_info);
        if (!isTvBox) {
            batteryReceiver = new BatteryInfoReceiver(batteryInfoView, 0);
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            registerReceiver(batteryReceiver, intentFilter);
        } else {
            batteryInfoView.setVisibility(View.INVISIBLE);
        }

        // The resize, media-info and back views share the ActionClick type and are told apart by
        // the integer passed to it.
        findViewById(R.id.exo_resize).setOnClickListener(new ActionClick(this, 2));
        findViewById(R.id.exo_media_info).setOnClickListener(new ActionClick(this, 3));
        findViewById(R.id.back_player).setOnClickListener(new ActionClick(this, 4));

        ImageView closeBtn = findViewById(R.id.exo_controller_close);
        // On TV boxes the close button is hidden instead of wired.
        if (!isTvBox) {
            closeBtn.setOnClickListener(new ActionClick(this, 5));
        } else if (closeBtn.getVisibility() != View.GONE) {
            closeBtn.setVisibility(View.GONE);
        }

        // In the episodes flow the skip button stays hidden even though its listener is attached.
        // setLocked(false) shows it later, and only while controlsShown is true.
        if ("episodes".equals(playerType)) {
            skipNextButton.setVisibility(View.GONE);
            skipNextButton.setOnClickListener(new ActionClick(this, 6));
            findViewById(R.id.exo_episodes).setVisibility(View.VISIBLE);
            findViewById(R.id.exo_episodes).setOnClickListener(new ActionClick(this, 7));
        }

        // The PiP button is hidden. Picture-in-picture is entered only from onUserLeaveHint.
        ImageView pipButton = findViewById(R.id.exo_pip);
        if (pipButton != null) {
            pipButton.setVisibility(View.GONE);
        }
        toolbarView = findViewById(R.id.player_toolbar);
        lockOverlay = findViewById(R.id.player_lock_overlay);
        lockOverlayContent = findViewById(R.id.player_lock_overlay_content);
        lockImage = findViewById(R.id.exo_lock);
        unlockButton = findViewById(R.id.btn_unlock_player);

        // TV boxes get no lock UI. Elsewhere the overlay, lock icon and unlock button are wired,
        // and setLocked(false) puts the unlocked state on screen.
        if (isTvBox) {
            if (lockImage != null) {
                lockImage.setVisibility(View.GONE);
            }

            if (lockOverlay != null) {
                lockOverlay.setVisibility(View.GONE);
            }
        } else {
            if (lockOverlay != null) {
                lockOverlay.setOnClickListener(new ActionClick(this, 8));
            }

            if (lockImage != null) {
                lockImage.setOnClickListener(new ActionClick(this, 9));
            }

            if (unlockButton != null) {
                unlockButton.setOnClickListener(new ActionClick(this, 10));
            }
            setLocked(false);
        }

        runOnUiThread(new ActivityRunnable(this, 3));

        MediaRouteButton mediaRouteButton = findViewById(R.id.media_route_button);
        // Cast is offered only on non-TV devices and never for "local" or "download". A null
        // context or any exception leaves castContext and sessionManager null and hides the
        // button. onPause and onResume check both fields before touching the session listener.
        if (!isTvBox && !"local".equals(playerType) && !"download".equals(playerType)) {
            try {
                castContext = CastContext.getSharedInstance(this);
                if (castContext != null) {
                    sessionManager = castContext.getSessionManager();
                    CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), mediaRouteButton);
                    mediaRouteButton.setVisibility(View.VISIBLE);
                } else {
                    mediaRouteButton.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                castContext = null;
                sessionManager = null;
                mediaRouteButton.setVisibility(View.GONE);
            }
        } else {
            mediaRouteButton.setVisibility(View.GONE);
        }

        // A back-press callback is registered with this activity as its lifecycle owner.
        BackPressCallback callback = new BackPressCallback(this, 3);
        getOnBackPressedDispatcher().a(callback,this);

        // On TV boxes the on-screen back button is hidden, since the remote's back key is handled
        // in onKeyDown, and ScreenLock.acquire() runs.
        if (isTvBox) {
            findViewById(R.id.back_player).setVisibility(View.GONE);
            ScreenLock.acquire();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The hide timer is cancelled and the battery receiver unregistered first. The receiver
        // field is nulled so it cannot be unregistered twice.
        if (hideTimer != null) hideTimer.cancel();
        if (batteryReceiver != null) {
            unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
        try {
            // The watch position is saved before the player is released, because both the position
            // and the percentage are read from it. "movie" writes under movie_seek with movieId;
            // "episodes" writes under epi_seek with the episode at ApiConfig's current index. Any
            // exception, such as an index outside the list, is dropped so the release below still
            // runs.
            if (player != null && watchHistory != null) {
                if ("movie".equals(playerType)) {
                    watchHistory.insertSeek("movie_seek", String.valueOf(player.getCurrentPosition()), String.valueOf(getPlaybackPercent()), movieId, title);
                } else if ("episodes".equals(playerType)) {
                    EpisodeEntry currentEpisode = ApiConfig.getEpisodes().get(ApiConfig.getEpisodeIndex());
                    watchHistory.insertSeek("epi_seek", String.valueOf(player.getCurrentPosition()), String.valueOf(getPlaybackPercent()), currentEpisode.getId(), currentEpisode.getTitle());
                }
            }
        } catch (Exception ignored) {
        }
        // The close broadcast must go out before release, because it reads the player's audio
        // session id. The listener is removed first so no callbacks arrive during release.
        if (player != null) {
            sendAudioEffectBroadcast(false);
            player.removeListener(playerListener);
            player.release();
            player = null;
        }
        if (mediaSession != null) {
            mediaSession.release();
            mediaSession = null;
        }
        if (loudnessEnhancer != null) {
            loudnessEnhancer.release();
            loudnessEnhancer = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // This is the counterpart of addSessionManagerListener in onResume.
        if (castContext != null) {
            if (sessionManager != null) {
                sessionManager.removeSessionManagerListener(sessionListener, CastSession.class);
            }
        }

        // On API 24 and later, a playing player is paused when CryptoPatternSetter.isScreenOn
        // returns true; otherwise, and on older versions, playWhenReady is cleared. Either way
        // playback stops on pause, and onResume sets playWhenReady back to true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (CryptoPatternSetter.isScreenOn(this)) {
                ParcelableBase currentPlayer = player;
                if (currentPlayer != null && currentPlayer.isPlaying()) player.pause();
            } else {
                setPlaybackActive(false);
            }
        } else {
            setPlaybackActive(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Playback resumes every time the activity returns to the foreground.
        setPlaybackActive(true);
        if (castContext != null) {
            if (sessionManager != null) {
                sessionManager.addSessionManagerListener(sessionListener, CastSession.class);
            }
        }
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // The PiP flag is stored before the view null check, so it stays current even without a
        // view.
        inPictureInPicture = isInPictureInPictureMode;
        if (playerView == null) return;

        // In PiP the controller is disabled and auto-show turned off, so no controls cover the
        // small window. Leaving PiP turns both back on.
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
    public final void onStop() {
        super.onStop();
        // onStop clears playWhenReady and onRestart sets it again, matching what onPause and
        // onResume do.
        setPlaybackActive(false);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        setPlaybackActive(true);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // With no player, every key goes to default handling.
        ParcelableBase currentPlayer = player;
        if (currentPlayer == null) return super.onKeyDown(keyCode, event);

        // While locked, back unlocks and the volume keys still work. Every other key is consumed,
        // so nothing reaches the controller. showIcon is true only for the first event of a held
        // key, where the repeat count is 0.
        if (isLocked) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                setLocked(false);
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                adjustVolume(keyCode == KeyEvent.KEYCODE_VOLUME_UP, event.getRepeatCount() == 0);
                return true;
            }

            return true;
        }

        switch (keyCode) {
            // Unknown key codes pass through untouched.
            case KeyEvent.KEYCODE_UNKNOWN -> {
                return super.onKeyDown(keyCode, event);
            }

            // Headset hook, play/pause and select always toggle playback, even when seekLocked is
            // set.
            case KeyEvent.KEYCODE_HEADSETHOOK,
                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
                    KeyEvent.KEYCODE_BUTTON_SELECT -> {
                togglePlayPause();
                return true;
            }

            case KeyEvent.KEYCODE_MEDIA_PLAY -> {
                currentPlayer.play();
                return true;
            }

            case KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                currentPlayer.pause();
                return true;
            }

            // The volume keys go through adjustVolume rather than the system handler, which keeps
            // the view's hide timer and loudness path in step.
            case KeyEvent.KEYCODE_VOLUME_UP,
                    KeyEvent.KEYCODE_VOLUME_DOWN -> {
                adjustVolume(keyCode == KeyEvent.KEYCODE_VOLUME_UP, event.getRepeatCount() == 0);
                return true;
            }

            // Confirm keys toggle playback unless seekLocked is set. In that case they fall
            // through to default handling, such as activating a focused button.
            case KeyEvent.KEYCODE_SPACE,
                    KeyEvent.KEYCODE_ENTER,
                    KeyEvent.KEYCODE_BUTTON_A,
                    KeyEvent.KEYCODE_NUMPAD_ENTER,
                    KeyEvent.KEYCODE_BUTTON_START,
                    KeyEvent.KEYCODE_DPAD_CENTER -> {
                if (!seekLocked) {
                    togglePlayPause();
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            }

            // Each press moves 10 s forward. For example, at 95,000 ms in a 100,000 ms stream,
            // seekBy clamps the target to 100,000.
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD,
                    KeyEvent.KEYCODE_DPAD_RIGHT,
                    KeyEvent.KEYCODE_BUTTON_R1 -> {
                if (!seekLocked) {
                    seekBy(10_000L);
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            }

            // Each press moves 10 s back. seekBy clamps the target at 0, so at 4,000 ms the seek
            // lands on 0.
            case KeyEvent.KEYCODE_MEDIA_REWIND,
                    KeyEvent.KEYCODE_DPAD_LEFT,
                    KeyEvent.KEYCODE_BUTTON_L1 -> {
                if (!seekLocked) {
                    seekBy(-10_000L);
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            }

            // Back is handled in this order: unlock, close an open panel, finish on phones. On a
            // TV box, a playing player with visible controls only hides them and clears
            // controlsShown, so a second back finishes.
            case KeyEvent.KEYCODE_BACK -> {
                if (isLocked) {
                    setLocked(false);
                    return true;
                }

                if (infoPanelShown || episodeListShown) {
                    dismissOverlays();
                    return true;
                }

                if (!DeviceUtils.isTvBox(this)) {
                    finish();
                    return true;
                }

                ParcelableBase currentPlayer1 = player;
                if (currentPlayer1 != null && currentPlayer1.isPlaying()) {
                    if (controlsShown) {
                        playerView.d();
                        controlsShown = false;
                        return true;
                    }
                    finish();
                    return true;
                }

                finish();
                return true;
            }

            default -> {
                return super.onKeyDown(keyCode, event);
            }
        }
    }

    /**
     * The episode list takes precedence when both flags are set. Each call closes only one panel.
     */
    public final void dismissOverlays() {
        if (episodeListShown) {
            showEpisodeList(false);
        } else if (infoPanelShown) {
            showMediaInfo(false);
        }
    }

    /**
     * Needs a non-null player. onKeyDown checks this before calling.
     */
    public final void togglePlayPause() {
        if (player.isPlaying()) player.pause();
        else player.play();
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing back or volume down schedules the view's hide task for 800 ms later.
        // adjustVolume removed the pending task, so controls kept visible while the key was held
        // get hidden after release.
        if (playerView == null) return super.onKeyUp(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_BACK
                || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            playerView.postDelayed(playerView.hideControlsTask, 800);
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * All lock state runs through this method: flag, icon, overlay, controller, toolbar and skip
     * button. Unlocking brings back the toolbar, and for episodes the skip button, only when
     * controlsShown is true.
     */
    public final void setLocked(boolean locked) {
        isLocked = locked;

        if (lockImage != null) {
            // The icon shows the current state. The content description names what a tap will do
            // next: unlock when locked, lock otherwise.
            lockImage.setImageResource(
                    locked ? R.drawable.ic_lock : R.drawable.ic_unlock
            );
            lockImage.setContentDescription(
                    getString(locked ? R.string.unlock : R.string.lock_player)
            );
        }

        if (lockOverlay != null) {
            if (locked) {
                lockOverlay.setVisibility(View.VISIBLE);
            } else {
                lockOverlay.setVisibility(View.GONE);
                // Removing hideLockTask here stops a pending auto-hide from touching the overlay
                // after unlock.
                lockOverlay.removeCallbacks(hideLockTask);
            }
        }

        if (playerView != null) {
            // The controller is disabled while locked, so touches cannot reach the playback
            // controls.
            playerView.setUseController(!locked);
            playerView.setControllerAutoShow(!locked);

            if (locked) {
                playerView.d();
            } else {
                playerView.j();
            }
        }

        if (locked) {
            if (toolbarView != null) {
                toolbarView.setVisibility(View.GONE);
            }

            if (skipNextButton != null) {
                skipNextButton.setVisibility(View.GONE);
            }

            showLockOverlay();
        } else {
            if (toolbarView != null) {
                toolbarView.setVisibility(controlsShown ? View.VISIBLE : View.GONE);
            }

            if ("episodes".equals(playerType) && skipNextButton != null) {
                skipNextButton.setVisibility(controlsShown ? View.VISIBLE : View.GONE);
            }

            hideLockOverlay();
        }
    }

    /**
     * Any running animation is cancelled and alpha and scale are forced to 1, so a half-finished
     * animation cannot leave the overlay partly faded. Removing and re-posting hideLockTask
     * restarts the 3000 ms countdown on each call; a second call at 2 s pushes the hide out to 5
     * s.
     */
    public final void showLockOverlay() {
        if (lockOverlay == null || lockOverlayContent == null) {
            return;
        }

        lockOverlayContent.animate().cancel();
        lockOverlayContent.setAlpha(1f);
        lockOverlayContent.setScaleX(1f);
        lockOverlayContent.setScaleY(1f);
        lockOverlayContent.setVisibility(View.VISIBLE);

        if (unlockButton != null) {
            // The unlock button takes focus so a D-pad or keyboard lands on it right away.
            unlockButton.requestFocus();
        }

        lockOverlay.removeCallbacks(hideLockTask);
        lockOverlay.postDelayed(hideLockTask, 3000);
    }

    /**
     * The content is made INVISIBLE rather than GONE, so it keeps its layout space. Focus is
     * cleared so it does not stay on a hidden button.
     */
    public final void hideLockOverlay() {
        if (lockOverlay == null || lockOverlayContent == null) {
            return;
        }

        lockOverlay.removeCallbacks(hideLockTask);
        lockOverlayContent.animate().cancel();
        lockOverlayContent.setScaleX(1f);
        lockOverlayContent.setScaleY(1f);
        lockOverlayContent.setAlpha(0f);
        lockOverlayContent.setVisibility(View.INVISIBLE);

        if (unlockButton != null) {
            unlockButton.clearFocus();
        }
    }

    /**
     * An unknown duration (the unset value, for example before the media is prepared) makes the
     * seek a no-op. Otherwise the target is clamped to the range 0 to duration within the current
     * media item, e.g. current 4,000 with delta -10,000 gives 0. Exceptions are dropped.
     */
    public final void seekBy(long delta) {
        try {
            if (player == null) return;
            long current = player.getCurrentPosition();
            long duration = player.getDuration();
            if (duration == -9223372036854775807L) {
                return;
            }
            long target = Math.max(0L, Math.min(current + delta, duration));
            player.seekTo(player.getCurrentMediaItemIndex(), target, false);
        } catch (Exception ignored) {
        }
    }

    /**
     * The pending hide task is removed first, so the controls stay up while volume changes. The
     * hide is scheduled again for 800 ms after the change.
     */
    public final void adjustVolume(boolean increase, boolean showIcon) {
        if (audioManager == null) return;
        if (playerView != null) {
            playerView.removeCallbacks(playerView.hideControlsTask);
        }
        // The two readings differ only in the boolean passed to DisplayUtils.getVolume. When they
        // are equal and volume goes up, the step goes through applyVolumeWithEffect with the
        // loudness enhancer; otherwise DisplayUtils.setVolume handles it. hasVolume is worked out
        // from the reading taken before the change.
        int streamVol = DisplayUtils.getVolume(this, false, audioManager);
        int gainVol = DisplayUtils.getVolume(this, true, audioManager);
        boolean hasVolume = streamVol != 0;
        // The boost flag needs both an existing enhancer and the first event of the key press.
        boolean hasBoost = loudnessEnhancer != null && showIcon;
        if (streamVol == gainVol && increase) {
            DisplayUtils.applyVolumeWithEffect(playerView, loudnessEnhancer, true, hasBoost, gainVol);
        } else {
            DisplayUtils.setVolume(this, audioManager, playerView, increase, streamVol);
        }
        if (playerView != null) {
            playerView.setIconVolume(hasVolume);
            playerView.setHighlight(false);
            playerView.postDelayed(playerView.hideControlsTask, 800);
        }
    }

    /**
     * Only playWhenReady changes. The player keeps its media and position, so resuming continues
     * from the same point. Exceptions are dropped.
     */
    public final void setPlaybackActive(boolean isOpen) {
        try {
            if (player == null) return;
            player.setPlayWhenReady(isOpen);
        } catch (Exception ignored) {
        }
    }

    /**
     * This is the standard audio-effect control-session broadcast that lets equalizer apps attach
     * to or detach from the player's audio session. CONTENT_TYPE_MOVIE is added only on open.
     * Needs a non-null player, because the session id is read from it. Send failures are dropped.
     */
    public final void sendAudioEffectBroadcast(boolean isOpen) {
        Intent broadcast = new Intent(isOpen
                ? AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION
                : AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION);
        broadcast.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, player.getAudioSessionId());
        broadcast.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, getPackageName());
        if (isOpen) broadcast.putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MOVIE);
        try {
            sendBroadcast(broadcast);
        } catch (Exception ignored) {
        }
    }

    /**
     * Session ids of 0 or less are skipped. The old enhancer is released before a new one is made,
     * because startPlayback can run again, for example for the next episode. On any failure
     * loudnessEnhancer is set to null, so adjustVolume's boost flag becomes false.
     */
    public final void enableLoudness(int audioSessionId) {
        try {
            if (audioSessionId <= 0) {
                return;
            }
            if (loudnessEnhancer != null) loudnessEnhancer.release();
            loudnessEnhancer = new LoudnessEnhancer(audioSessionId);
            sendAudioEffectBroadcast(true);
        } catch (Exception ignored) {
            loudnessEnhancer = null;
        }
    }

    /**
     * Checks run before any media is built: the player must exist, streamed types need a
     * connection, and for episodes the list must be non-empty and the index in range. Each failure
     * shows a message and returns.
     */
    public final void startPlayback() {
        if (player == null) {
            return;
        }
        if (TextUtils.isEmpty(playerType)) playerType = "single";
        if (!"local".equals(playerType) && !"download".equals(playerType)) {
            if (!NetworkUtils.isConnected(this)) {
                Toasty.makeText(this, Boolean.TRUE, getString(R.string.err_internet_not_connected), 0);
                return;
            }
        }
        if ("episodes".equals(playerType) && ApiConfig.getEpisodes().isEmpty()) {
            Toasty.makeText(this, Boolean.TRUE, getString(R.string.err_no_data_found), 0);
            return;
        }
        if ("episodes".equals(playerType)) {
            int epIndex = ApiConfig.getEpisodeIndex();
            if (epIndex < 0 || epIndex >= ApiConfig.getEpisodes().size()) {
                Toasty.makeText(this, Boolean.TRUE, getString(R.string.err_no_data_found), 0);
                return;
            }
        }
        TextView titleView = findViewById(R.id.player_title);
        // seekPosition stays 0 for single, local and download, so those always start at the
        // beginning.
        int seekPosition = 0;
        Uri mediaUri;
        switch (playerType) {
            // These types play videoUrl as given. An empty URL aborts with a toast.
            case "single", "local", "download" -> {
                if (TextUtils.isEmpty(videoUrl)) {
                    Toast.makeText(this, "Missing video url", Toast.LENGTH_SHORT).show();
                    return;
                }
                mediaUri = Uri.parse(videoUrl);
                titleView.setText(title);
            }
            case "episodes" -> {
                // The episode URL is built from the server URL, the credentials, the episode id
                // and its container. The resume position is looked up by id and title, and title
                // is updated so onDestroy and castMedia use the episode's name.
                String episodeId = ApiConfig.getEpisodes().get(ApiConfig.getEpisodeIndex()).getId();
                String container = ApiConfig.getEpisodes().get(ApiConfig.getEpisodeIndex()).getContainer();
                if (TextUtils.isEmpty(episodeId)) {
                    Toast.makeText(this, "Missing episode data", Toast.LENGTH_SHORT).show();
                    return;
                }
                mediaUri = Uri.parse(
                        PlayerAPI.getEpisodeURL(
                                settings.getServerUrl(""),
                                settings.getUsername(),
                                settings.getPassword(),
                                episodeId,
                                container
                        )
                );
                EpisodeEntry episode = ApiConfig.getEpisodes().get(ApiConfig.getEpisodeIndex());
                seekPosition = watchHistory.getSeek("epi_seek", episode.getId(), episode.getTitle());
                titleView.setText(title = episode.getTitle());
            }
            // The movie URL is built from the intent's id and container. The resume position is
            // looked up under movie_seek with that id and title.
            case "movie" -> {
                if (TextUtils.isEmpty(movieId)) {
                    Toast.makeText(this, "Missing movie data", Toast.LENGTH_SHORT).show();
                    return;
                }
                mediaUri = Uri.parse(
                        PlayerAPI.getMovieURL(
                                settings.getServerUrl(""),
                                settings.getUsername(),
                                settings.getPassword(),
                                movieId,
                                movieContainer
                        )
                );
                seekPosition = watchHistory.getSeek("movie_seek", movieId, title);
                titleView.setText(title);
            }
            // Any other type shows the title but leaves mediaUri null, so the method returns
            // before touching the player.
            default -> {
                titleView.setText(title);
                mediaUri = null;
            }
        }
        if (mediaUri == null) {
            return;
        }

        // The inferred content type picks the source only outside the download branch; downloads
        // ignore it.
        int streamType = Constants2.inferContentType(mediaUri);
        MediaItem mediaItem = MediaItem.fromUri(mediaUri);

        MediaSource mediaSource;
        // Downloads always use a ProgressiveMediaSource reading through the decrypting factory.
        // DrmManager.NONE is used when the item has no DRM configuration; otherwise a manager is
        // created from that configuration inside a block synchronized on a lock local to this
        // call.
        if ("download".equals(playerType)) {
            ExtractorProvider extractorProvider = new ExtractorProvider(9, new ReentrantSource());
            Object lock = new Object();
            LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy();
            DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
            DrmManager drmManager;
            if (drmConfiguration == null) {
                drmManager = DrmManager.NONE;
            } else {
                synchronized (lock) {
                    ConfiguredDrmManager configuredManager = null;
                    if (!drmConfiguration.equals(null)) {
                        configuredManager = DrmHelper.createManager(drmConfiguration);
                    }
                    drmManager = configuredManager;
                }
            }
            mediaSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorProvider, drmManager, loadErrorPolicy, 1048576, null);
        } else {
            // For DASH and SmoothStreaming, media chunks load through the wrapped
            // dataSourceFactory, while manifests go through a separate HTTP factory without the
            // bitrate config. RTSP uses its own transport and skips dataSourceFactory. Type 4 and
            // any unknown value fall back to a progressive source whose DRM manager comes from
            // DrmHelper.
            switch (streamType) {
                case 0: // DASH
                    mediaSource = new DashMediaSource.Factory(new ProgressEvent(dataSourceFactory), buildHttpFactory(false))
                            .createMediaSource(mediaItem);
                    break;
                case 1: // Smooth Streaming
                    mediaSource = new SsMediaSource.Factory(new SmoothStreamingSource(dataSourceFactory), buildHttpFactory(false))
                            .createMediaSource(mediaItem);
                    break;
                case 2: // HLS
                    mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(mediaItem);
                    break;
                case 3: // RTSP
                    mediaSource = new RtspMediaSource.Factory()
                            .createMediaSource(mediaItem);
                    break;
                case 4:
                default: {
                    ExtractorProvider extractorProvider = new ExtractorProvider(9, new ReentrantSource());
                    DrmHelper drmHelper = new DrmHelper(12);
                    LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy();
                    DrmManager drmManager = drmHelper.getManager(mediaItem);
                    mediaSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorProvider, drmManager, loadErrorPolicy, 1048576, null);
                    break;
                }
            }
        }

        // The order is: set the source, attach loudness to the current session, seek to the saved
        // position, set playWhenReady, then prepare. The seek comes before prepare, so loading
        // starts at the resume point and playback begins once buffered.
        player.setMediaSource(mediaSource);
        enableLoudness(player.getAudioSessionId());
        player.seekTo(player.getCurrentMediaItemIndex(), seekPosition, false);
        player.setPlayWhenReady(true);
        player.prepare();
        // A movie is recorded in the recent list, capped by the movie_limit preference (20 if
        // unset). Failures are dropped.
        try {
            if (watchHistory != null && "movie".equals(playerType)) {
                CategoryEntry recentEntry = new CategoryEntry(title, movieId, moviePoster, movieRating, "", "");
                watchHistory.insertRecentMovie("recent_movie", recentEntry, ((SharedPreferences) settings.preferences).getInt("movie_limit", 20));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * For example, 45,000 ms into a 90,000 ms title gives 4,500,000 / 90,000 = 50. Multiplying
     * before dividing keeps integer precision, and a duration of 0 or less, including the unset
     * value, returns 0 instead of dividing.
     */
    public final int getPlaybackPercent() {
        if (player == null || player.getDuration() <= 0) return 0;
        return (int) ((player.getCurrentPosition() * 100L) / player.getDuration());
    }

    /**
     * Written by onPictureInPictureModeChanged.
     */
    public boolean inPictureInPicture = false;
    /** Error counter of the player listener: 1 after a good start, up to 5 on repeated errors. */
    public int stateIdle = 1;

    /** The player screen keeps no repeat setting of its own. */
    public final void handleRepeatMode(int repeatMode) {
    }

    /**
     * Opening the list disables the controller and pads the player view by 100 px on each side, so
     * the list sits on top. Closing undoes both and hides the close view and the list.
     */
    public final void showEpisodeList(boolean visible) {
        if (visible) {
            playerView.setUseController(false);
            playerView.setControllerAutoShow(false);
            playerView.d();
            playerView.setPadding(100, 100, 100, 100);

            episodeListShown = true;
            findViewById(R.id.vw_close).setVisibility(View.VISIBLE);
            findViewById(R.id.vw_close).setOnClickListener(new ActionClick(this, 11));

            RecyclerView episodeMediaRc = findViewById(R.id.rv_dialog);
            episodeMediaRc.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
            episodeMediaRc.setItemAnimator(new FadeItemAnimator());

            // The adapter gets the full ApiConfig episode list. The view scrolls to the current
            // index, marks it as selected and redraws, so the playing episode shows highlighted.
            // On TV boxes the list takes focus for D-pad navigation.
            DnsAdapter adapter = new DnsAdapter(this, ApiConfig.getEpisodes(), new PlayerHost(this));
            episodeMediaRc.setAdapter(adapter);
            episodeMediaRc.g0(ApiConfig.getEpisodeIndex());
            adapter.selectedPosition = ApiConfig.getEpisodeIndex();
            adapter.notifyDataSetChanged();

            episodeMediaRc.setVisibility(View.VISIBLE);
            if (isTvBox) episodeMediaRc.requestFocus();
        } else {
            playerView.setUseController(true);
            playerView.setControllerAutoShow(true);
            playerView.j();
            playerView.setPadding(0, 0, 0, 0);

            episodeListShown = false;
            findViewById(R.id.vw_close).setVisibility(View.GONE);
            findViewById(R.id.rv_dialog).setVisibility(View.GONE);
        }
    }

    /**
     * With 5 episodes at index 3, the index becomes 4 and startPlayback loads that episode. At
     * index 4, the last one, or for any other type, the skip button is hidden instead.
     */
    public final void playNextOrHide() {
        if ("episodes".equals(playerType) && ApiConfig.getEpisodeIndex() < ApiConfig.getEpisodes().size() - 1) {
            ApiConfig.setEpisodeIndex(ApiConfig.getEpisodeIndex() + 1);
            startPlayback();
        } else {
            skipNextButton.setVisibility(View.GONE);
        }
    }

    /**
     * The panel opens only when the player is prepared and has a video format. updateVideoSize
     * runs before videoFormat is read so the check sees current data. Otherwise a "please wait"
     * message is shown and nothing changes.
     */
    public final void showMediaInfo(boolean visible) {
        if (visible) {
            if (player == null) return;

            boolean isPlayerReady = player.isPrepared();
            player.updateVideoSize();
            boolean hasVideoSize = player.videoFormat != null;

            if (isPlayerReady && hasVideoSize) {
                playerView.setUseController(false);
                playerView.setControllerAutoShow(false);
                playerView.d();
                playerView.setPadding(100, 100, 100, 100);

                infoPanelShown = true;
                findViewById(R.id.ll_media).setVisibility(View.VISIBLE);
                findViewById(R.id.vw_close).setVisibility(View.VISIBLE);
                findViewById(R.id.vw_close).setOnClickListener(new ActionClick(this, 0));
                findViewById(R.id.back_player_info).setOnClickListener(new ActionClick(this, 1));

                // On TV boxes the panel's back view takes focus so the remote can close it.
                if (isTvBox) findViewById(R.id.back_player_info).requestFocus();

                {
                    String videoInfoBuilder;
                    // The video and audio text come from PlayerUtils, which reads them from the
                    // live player.
                    videoInfoBuilder = PlayerUtils.getVideoInfoText(player, false);
                    ((TextView) findViewById(R.id.text_info_video)).setText(videoInfoBuilder);
                }
                {
                    String audioInfoBuilder;
                    audioInfoBuilder = PlayerUtils.getAudioInfoText(player);
                    ((TextView) findViewById(R.id.text_info_audio)).setText(audioInfoBuilder);
                }
            } else {
                Toasty.makeText(this,
                        Boolean.TRUE, getString(R.string.please_wait_a_minute), 0);
            }
        } else {
            playerView.setUseController(true);
            playerView.setControllerAutoShow(true);
            playerView.j();
            playerView.setPadding(0, 0, 0, 0);

            infoPanelShown = false;
            findViewById(R.id.vw_close).setVisibility(View.GONE);
            findViewById(R.id.ll_media).setVisibility(View.GONE);
        }
    }

    /**
     * With true, the bitrate config is attached; the DASH and SmoothStreaming manifest factories
     * pass false and get none. The shared cookie manager is installed again before every factory
     * is built. A non-empty custom user agent from settings wins over the default. Redirects are
     * followed and caching is on.
     */
    public final CallbackHolder buildHttpFactory(boolean useBufferConfig) {
        SourceProvider config = useBufferConfig ? bufferConfig : null;
        CookieHandler.setDefault(cookieManager);
        PlayerConfig factory = new PlayerConfig();
        factory.userAgent =
                settings.getCustomAgent().isEmpty()
                        ? Constants2.defaultUserAgent(this)
                        : settings.getCustomAgent();
        factory.sourceProvider = config;
        factory.followRedirects = true;
        factory.useCache = true;
        return new CallbackHolder(this, factory);
    }

    /**
     * Casting needs a connected session. The URL is built the same way as in startPlayback; for
     * episodes, title is also set to the current episode's name.
     */
    public final void castMedia() {
        if (castSession == null || !castSession.isConnected()) {
            Toast.makeText(this, "Cast device not connected", Toast.LENGTH_SHORT).show();
            return;
        }

        String mediaUrl;

        if ("movie".equals(playerType)) {
            mediaUrl = PlayerAPI.getMovieURL(
                    settings.getServerUrl(""),
                    settings.getUsername(),
                    settings.getPassword(),
                    movieId,
                    movieContainer
            );
        } else if ("episodes".equals(playerType)) {
            String episodeId = ApiConfig.getEpisodes().get(ApiConfig.getEpisodeIndex()).getId();
            String container = ApiConfig.getEpisodes().get(ApiConfig.getEpisodeIndex()).getContainer();
            mediaUrl = PlayerAPI.getEpisodeURL(
                    settings.getServerUrl(""),
                    settings.getUsername(),
                    settings.getPassword(),
                    episodeId,
                    container
            );
            title = ApiConfig.getEpisodes().get(ApiConfig.getEpisodeIndex()).getTitle();
        } else {
            mediaUrl = videoUrl;
        }

        // Cast metadata uses the title as the heading and the app name as the subtitle. The stream
        // type is buffered, the content type is inferred from the URL, and autoplay is on.
        MediaMetadata metadata =
                new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

        metadata.putString(
                MediaMetadata.KEY_TITLE,
                title
        );

        metadata.putString(
                MediaMetadata.KEY_SUBTITLE,
                getString(R.string.app_name)
        );

        MediaInfo mediaInfo =
                new MediaInfo.Builder(mediaUrl)
                        .setStreamType(
                                MediaInfo.STREAM_TYPE_BUFFERED
                        )
                        .setContentType(
                                FormatUtils.getMimeType(mediaUrl)
                        )
                        .setMetadata(metadata)
                        .build();

        MediaLoadOptions loadOptions =
                new MediaLoadOptions.Builder()
                        .setAutoplay(true)
                        .build();

        // Without a remote media client there is nothing to load into, so the same message is
        // shown.
        if (castSession.getRemoteMediaClient() == null) {
            Toast.makeText(this, "Cast device not connected", Toast.LENGTH_SHORT).show();
            return;
        }

        castSession.getRemoteMediaClient().load(
                mediaInfo,
                loadOptions
        );
    }

    /**
     * Picture-in-picture is attempted only on API 26 and later, on devices with the PiP feature,
     * and while the player is actually playing.
     */
    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        if (!getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            return;
        }

        ParcelableBase currentPlayer = player;
        if (currentPlayer == null || !currentPlayer.isPlaying()) return;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        if (!getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            Toasty.makeText(
                    this, Boolean.TRUE, "PiP not supported or Player not ready", 0
            );
            return;
        }

        boolean hasPipPermission = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppOpsManager appOps = (AppOpsManager) getSystemService(APP_OPS_SERVICE);

            // API 29 and later check the PiP app-op through CompatHelper.checkPipOp; API 26–28 use
            // checkOpNoThrow with OPSTR_PICTURE_IN_PICTURE. Only MODE_ALLOWED counts as
            // permission.
            int mode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? CompatHelper.checkPipOp(appOps, Process.myUid(), getPackageName())
                    : appOps.checkOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    Process.myUid(),
                    getPackageName()
            );

            hasPipPermission = mode == AppOpsManager.MODE_ALLOWED;
        }

        // Without permission, the PiP settings page for this package is opened when some activity
        // can handle it, and the method returns without entering PiP.
        if (!hasPipPermission) {
            Intent intent = new Intent(
                    Settings.ACTION_PICTURE_IN_PICTURE_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null)
            );

            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }

            return;
        }

        if (player == null || playerView == null) {
            Toasty.makeText(
                    this, Boolean.TRUE, "Player not ready", 0
            );
            return;
        }

        // Unlocking first puts the controller and overlay back in their normal state before the
        // window shrinks.
        if (isLocked) setLocked(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // PiP is entered only when CryptoPatternSetter.isScreenOn returns false. The
            // controller is hidden and auto-show turned off first.
            if (!CryptoPatternSetter.isScreenOn(this)) {
                playerView.setControllerAutoShow(false);
                playerView.d();

                player.updateVideoSize();

                VideoFormat videoFormat = player.videoFormat;

                if (videoFormat != null) {
                    int videoHeight = videoFormat.height;
                    int videoWidth = videoFormat.width;

                    View surfaceView =
                            playerView.getVideoSurfaceView();

                    // When the format gives a positive width and height, the surface is fixed to
                    // the video's own size.
                    if (surfaceView instanceof SurfaceView surface) {
                        if (videoWidth > 0 && videoHeight > 0) {
                            surface.getHolder().setFixedSize(
                                    videoWidth,
                                    videoHeight
                            );
                        }
                    }
                }

                // Android rejects PiP aspect ratios wider than 2.39:1 or taller than 1:2.39, so
                // the ratio is clamped between 100/239 and 239/100. For example, 2.76 becomes
                // 239/100 and 0.3 becomes 100/239, about 0.418.
                Rational clampRational = new Rational(239, 100);
                Rational clampWideRational = new Rational(100, 239);

                Rational rational =
                        PlayerUtils.getVideoAspectRatio(videoFormat);

                if (rational.floatValue() > clampRational.floatValue()) {
                    rational = clampRational;
                } else if (rational.floatValue() < clampWideRational.floatValue()) {
                    rational = clampWideRational;
                }

                PictureInPictureParams params =
                        SystemHelper.newPipParamsBuilder()
                                .setAspectRatio(rational)
                                .build();

                SystemHelper.enterPip(this, params);
            }
        }
    }

}
