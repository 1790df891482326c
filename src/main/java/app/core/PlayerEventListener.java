/*
 * Routes player callbacks to one of three targets chosen by kind: kind 0 drives ExoPlayerActivity,
 * kind 1 drives ExoPlayerLiveActivity, and any other kind drives a PlayerBinding that release
 * refreshes. Handled callbacks cast target by kind, so a mismatched kind and target fail with
 * ClassCastException on the first such event. The activities' stateIdle and epgFetchState fields
 * serve as retry counters shared with onPlaybackStateChanged: a state-3 event resets them to 1,
 * and each error advances them until the count of 5 gives up. Retries are posted to the main
 * looper through TaskRunnable, which is given this listener.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.ExoPlayerActivity;
import solvedex.vibeone.activity.ExoPlayerLiveActivity;

import java.net.CookieManager;
import java.util.List;
import java.util.Random;

public final class PlayerEventListener implements PlayerCallbacks {

    /**
     * Selects the branch in every callback; only 0, 1 and any other value are told apart.
     */
    public final int kind;
    /**
     * Cast per kind: ExoPlayerActivity for 0, ExoPlayerLiveActivity for 1, and PlayerBinding for
     * any other kind, which only release reads.
     */
    public final Object target;

    public PlayerEventListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private void onPlayWhenReadyChangedSkipped(int reason, boolean playWhenReady) {}
    private void onPlayWhenReadyChangedIgnored(int reason, boolean playWhenReady) {}
    private void onPlaylistMetadataChangedNoop(MediaDetails mediaDetails) {}
    private void onPlaylistMetadataChangedSkipped(MediaDetails mediaDetails) {}
    private void onAvailableCommandsChangedNoop(PlayerCommands commands) {}
    private void onPlaylistMetadataChangedIgnored(MediaDetails mediaDetails) {}
    private void onAvailableCommandsChangedSkipped(PlayerCommands commands) {}
    private void onAudioSessionIdChangedNoop(int audioSessionId) {}
    private void onCuesNoop(List cues) {}
    private void onPositionDiscontinuityNoop(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {}
    private void onAudioSessionIdChangedSkipped(int audioSessionId) {}
    private void onPositionDiscontinuitySkipped(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {}
    private void onAudioSessionIdChangedIgnored(int audioSessionId) {}
    private void onPositionDiscontinuityIgnored(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {}
    private void onCueGroupChangedNoop(CueBatch cues) {}
    private void onRenderedFirstFrameNoop() {}
    private void onCuesSkipped(List cues) {}
    private void onRenderedFirstFrameSkipped() {}
    private void onCueGroupChangedSkipped(CueBatch cues) {}
    private void onRenderedFirstFrameIgnored() {}
    private void onPlaybackSuppressionReasonChangedNoop(int reason) {}
    private void onPlaybackSuppressionReasonChangedSkipped(int reason) {}
    private void onPlaybackSuppressionReasonChangedIgnored(int reason) {}
    private void onCuesIgnored(List cues) {}
    private void onSkipSilenceEnabledChangedNoop(boolean enabled) {}
    private void onCueGroupChangedIgnored(CueBatch cues) {}
    private void onSkipSilenceEnabledChangedSkipped(boolean enabled) {}
    private void releaseNoop(PlayerInstance player) {}
    private void onSkipSilenceEnabledChangedIgnored(boolean enabled) {}
    private void releaseSkipped(PlayerInstance player) {}
    private void onLoadingChangedNoop(boolean isLoading) {}
    private void onIsLoadingChangedNoop(boolean isLoading) {}
    private void onLoadingChangedSkipped(boolean isLoading) {}
    private void onIsLoadingChangedSkipped(boolean isLoading) {}
    private void onLoadingChangedIgnored(boolean isLoading) {}
    private void onIsLoadingChangedIgnored(boolean isLoading) {}
    private void onSurfaceSizeChangedNoop(int width, int height) {}
    private void onShuffleModeEnabledChangedNoop(boolean enabled) {}
    private void onSurfaceSizeChangedSkipped(int width, int height) {}
    private void onShuffleModeEnabledChangedSkipped(boolean enabled) {}
    private void onSurfaceSizeChangedIgnored(int width, int height) {}
    private void onAudioAttributesChangedNoop(AudioSettings audioSettings) {}
    private void onShuffleModeEnabledChangedIgnored(boolean enabled) {}
    private void onTimelineChangedNoop(MediaTimeline timeline, int reason) {}
    private void onAudioAttributesChangedSkipped(AudioSettings audioSettings) {}
    private void onKeepScreenOnChangedNoop(boolean keepScreenOn) {}
    private void onTimelineChangedSkipped(MediaTimeline timeline, int reason) {}
    private void onMediaItemTransitionNoop(int reason, MediaEntry entry) {}
    private void onTimelineChangedIgnored(MediaTimeline timeline, int reason) {}
    private void onMediaItemTransitionSkipped(int reason, MediaEntry entry) {}
    private void onTrackSelectionParametersChangedNoop(TrackSelectionSettings settings) {}
    private void onMediaItemTransitionIgnored(int reason, MediaEntry entry) {}
    private void onTrackSelectionParametersChangedSkipped(TrackSelectionSettings settings) {}
    private void onMediaMetadataChangedNoop(MediaDetails mediaDetails) {}
    private void onTrackSelectionParametersChangedIgnored(TrackSelectionSettings settings) {}
    private void onMediaMetadataChangedSkipped(MediaDetails mediaDetails) {}
    private void onTracksInfoChangedNoop(TrackListing tracksInfo) {}
    private void onMediaMetadataChangedIgnored(MediaDetails mediaDetails) {}
    private void onTracksInfoChangedSkipped(TrackListing tracksInfo) {}
    private void onPlaybackParametersChangedNoop(PlaybackSpeed speed) {}
    private void onVideoSizeChangedNoop(VideoDimensions videoSize) {}
    private void onPlaybackParametersChangedSkipped(PlaybackSpeed speed) {}
    private void onVolumeChangedNoop(float volume) {}
    private void onPlaybackParametersChangedIgnored(PlaybackSpeed speed) {}
    private void onVolumeChangedSkipped(float volume) {}
    private void onDeviceVolumeChangedNoop(int volume, boolean muted) {}
    private void onVolumeChangedIgnored(float volume) {}
    private void onDeviceVolumeChangedSkipped(int volume, boolean muted) {}
    private void onDeviceVolumeChangedIgnored(int volume, boolean muted) {}
    private void onMetadataNoop(MetadataBundle metadata) {}
    private void onMetadataSkipped(MetadataBundle metadata) {}
    private void onMetadataIgnored(MetadataBundle metadata) {}
    private void onDiscontinuityNoop(int reason) {}
    private void onDiscontinuitySkipped(int reason) {}
    private void onAudioAttributesChangedIgnored(AudioSettings audioSettings) {}
    private void onDiscontinuityIgnored(int reason) {}
    private void onPlaybackStateChangedNoop(int state) {}
    private void onRepeatModeChangedNoop(int repeatMode) {}
    private void onPlayerErrorChangedNoop(PlayerError error) {}
    private void onPlayerErrorChangedSkipped(PlayerError error) {}
    private void onAvailableCommandsChangedIgnored(PlayerCommands commands) {}
    private void onPlayerErrorChangedIgnored(PlayerError error) {}
    private void onPlayerErrorNoop(PlayerError error) {}
    private void onPlayWhenReadyChangedNoop(int reason, boolean playWhenReady) {}

    /**
     * Only states 2, 3 and 4 change anything. Each activity branch first checks isFinishing, so a
     * closing activity's views are left alone.
     */
    @Override
    public void onPlaybackStateChanged(int state) {
        switch (this.kind) {
            case 0:
                ExoPlayerActivity activity = (ExoPlayerActivity) this.target;
                if (!activity.isFinishing()) {
                    // State 3 hides the spinner, resets the error counter to 1 so the next error
                    // starts a fresh round of retries, and may start the auto-hide countdown.
                    if (state == 3) {
                        activity.progressBar.setVisibility(View.GONE);
                        activity.stateIdle = 1;
                        // The countdown starts only when all of these hold: no timer is stored
                        // yet, the activity is outside picture-in-picture, the device is not a TV
                        // box, the info panel is closed and auto-hide is on. Boolean.TRUE.equals
                        // treats a null setting as off. Keeping the timer in hideTimer stops
                        // repeated state-3 events from stacking timers.
                        if (!activity.isFinishing() && !activity.inPictureInPicture && !activity.isTvBox && !activity.infoPanelShown && activity.hideTimer == null && Boolean.TRUE.equals(ApiConfig.isAutoHideEnabled())) {
                            activity.hideTimer = new PlayerCountdownTimer(activity, activity.durationLimit, 0).start();
                        }
                    } else if (state == 2) {
                        activity.progressBar.setVisibility(View.VISIBLE);
                    } else {
                        try {
                            // State 4 records the watch position. Movies are saved under
                            // movie_seek with the movie id and title, and episodes under epi_seek
                            // with the episode at the current shared index. Other player types, or
                            // a null watchHistory, save nothing.
                            if (state == 4 && activity.watchHistory != null) {
                                if ("movie".equals(activity.playerType)) {
                                    activity.watchHistory.saveProgress("movie_seek", activity.movieId, activity.title);
                                } else if ("episodes".equals(activity.playerType)) {
                                    Episode episodeInfo = (Episode) ApiConfig.getEpisodes().get(ApiConfig.getEpisodeIndex());
                                    activity.watchHistory.saveProgress("epi_seek", episodeInfo.getId(), episodeInfo.getName());
                                    // Autoplay counts as on when the preference is absent. The
                                    // follow-up task runs on the main looper 30 ms later.
                                    if (((SharedPreferences) activity.settings.preferences).getBoolean("is_autoplay_epg", true)) {
                                        new Handler(Looper.getMainLooper()).postDelayed(new PlayerActivityTask(activity, 2), 30L);
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                            // Any failure while saving, such as an episode index out of range or a
                            // wrong element type, is swallowed so the callback returns normally.
                            Random random = SharedRandom.instance;
                        }
                    }
                }
                break;
            case 1:
                ExoPlayerLiveActivity liveActivity = (ExoPlayerLiveActivity) this.target;
                if (!liveActivity.isFinishing()) {
                    // Mirrors the kind 0 handling of state 3 for the live screen: the pause icon
                    // is shown, the loading bar is hidden and the error counter is reset to 1.
                    if (state == 3) {
                        liveActivity.playPauseButton.setImageResource(R.drawable.ic_pause);
                        liveActivity.loadingBar.setVisibility(View.GONE);
                        liveActivity.epgFetchState = 1;
                        boolean pipActive = liveActivity.isFinishing();
                        boolean inPip = liveActivity.inPictureInPicture;
                        boolean tvBox = liveActivity.isTvBox;
                        boolean infoVisible = liveActivity.infoOverlayShown;
                        boolean noTimer = liveActivity.hideTimer == null;
                        // Starts the live countdown under the same conditions as kind 0, but with
                        // infoOverlayShown in place of infoPanelShown and timeoutMillis as the
                        // duration.
                        if (!pipActive && !inPip && !tvBox && !infoVisible && noTimer) {
                            if (Boolean.TRUE.equals(ApiConfig.isAutoHideEnabled())) {
                                liveActivity.hideTimer = new PlayerCountdownTimer(liveActivity, liveActivity.timeoutMillis, 1).start();
                            }
                        }
                    } else if (state == 2) {
                        // State 2 shows the loading bar; every other state, including 4, changes
                        // nothing on the live screen.
                        liveActivity.loadingBar.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onMediaMetadataChanged(MediaDetails mediaDetails) {
        // Every kind ignores metadata changes.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void release(PlayerInstance player) {
        // Only the PlayerBinding kind reacts, refreshing state, position, tracks and controls in
        // that order. Kinds 0 and 1 return at once.
        switch (this.kind) {
            case 0:
            case 1:
                break;
            default:
                PlayerBinding attachment = (PlayerBinding) this.target;
                ((StateUpdater) attachment.stateUpdater).update();
                ((PositionUpdater) attachment.positionUpdater).update();
                ((TrackUpdater) attachment.trackUpdater).update();
                ((ControlsUpdater) attachment.controlsUpdater).update();
                break;
        }
    }

    @Override
    public void onMediaItemTransition(int reason, MediaEntry entry) {
        // No kind reacts to media item transitions.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        // No kind reacts to loading changes; loading feedback comes from states 2 and 3 in
        // onPlaybackStateChanged.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onTimelineChanged(MediaTimeline timeline, int reason) {
        // Timeline changes are ignored by every kind.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackSpeed speed) {
        // Speed and pitch changes are ignored by every kind.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onPlayerError(PlayerError error) {
        switch (this.kind) {
            case 0:
                ExoPlayerActivity activity = (ExoPlayerActivity) this.target;
                if (!activity.isFinishing()) {
                    // stateIdle counts attempts. Starting from 1 after state 3, errors raise it to
                    // 2, 3, 4 and 5, each showing an n/5 toast and scheduling a retry 600 ms
                    // later. The next error, arriving with the count at 5, gives up, so four
                    // automatic retries run before the failure toast.
                    if (activity.stateIdle < 5) {
                        int next = activity.stateIdle + 1;
                        activity.stateIdle = next;
                        Toast.makeText(activity, "Playback error - " + next + "/5 ", Toast.LENGTH_SHORT).show();
                        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(21, this), 600L);
                    } else {
                        // Giving up resets the counter to 1, stops the player and hides the
                        // spinner, leaving the user at the failure toast.
                        activity.stateIdle = 1;
                        activity.player.stop();
                        activity.progressBar.setVisibility(View.GONE);
                        Toast.makeText(activity, "Falha: ".concat(error.getErrorCodeName()), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 1:
                ExoPlayerLiveActivity liveActivity = (ExoPlayerLiveActivity) this.target;
                if (!liveActivity.isFinishing()) {
                    // The live screen uses the same five-step counter, but each retry stops the
                    // player first and waits 800 ms before the posted task runs.
                    if (liveActivity.epgFetchState < 5) {
                        liveActivity.epgFetchState++;
                        // When the counter reaches 2 and captionsEnabled is false, the preferred
                        // format flips once. A negative stored value falls back to the live_format
                        // preference, defaulting to 0; then 1 becomes 0 and any other value
                        // becomes 1. For example, preference 0 with a stored -1 gives
                        // preferredFormat 1. Setting captionsEnabled keeps this from running again
                        // while the flag stays set.
                        if (liveActivity.epgFetchState == 2 && !liveActivity.captionsEnabled) {
                            liveActivity.captionsEnabled = true;
                            int currentFormat = liveActivity.preferredFormat;
                            if (currentFormat < 0) {
                                currentFormat = ((SharedPreferences) liveActivity.settings.preferences).getInt("live_format", 0);
                            }
                            liveActivity.preferredFormat = (currentFormat == 1) ? 0 : 1;
                        }
                        Toast.makeText(liveActivity, "Erro " + liveActivity.epgFetchState + "/5: " + error.getErrorCodeName(), Toast.LENGTH_SHORT).show();
                        liveActivity.player.stop();
                        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(25, this), 800L);
                    } else {
                        // After the fifth attempt the live screen resets the counter, stops the
                        // player and shows the reset button. It sets the play icon on the
                        // play/pause button before hiding that button, hides the loading bar and
                        // shows a long failure toast.
                        liveActivity.epgFetchState = 1;
                        liveActivity.player.stop();
                        liveActivity.resetButton.setVisibility(View.VISIBLE);
                        liveActivity.playPauseButton.setImageResource(R.drawable.ic_play);
                        liveActivity.playPauseButton.setVisibility(View.GONE);
                        liveActivity.loadingBar.setVisibility(View.GONE);
                        Toast.makeText(liveActivity, "Falha: ".concat(error.getErrorCodeName()), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlaylistMetadataChanged(MediaDetails mediaDetails) {
        // Playlist metadata is ignored by every kind.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onKeepScreenOnChanged(boolean keepScreenOn) {
        // Both activity kinds pass the flag to the player view, so the screen stays on exactly
        // while the player asks for it; finishing activities are skipped.
        switch (this.kind) {
            case 0:
                ExoPlayerActivity activity = (ExoPlayerActivity) this.target;
                if (!activity.isFinishing()) {
                    activity.playerView.setKeepScreenOn(keepScreenOn);
                }
                break;
            case 1:
                ExoPlayerLiveActivity liveActivity = (ExoPlayerLiveActivity) this.target;
                if (!liveActivity.isFinishing()) {
                    liveActivity.playerView.setKeepScreenOn(keepScreenOn);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
        // Shuffle mode is ignored by every kind.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        // Audio session ids are ignored by every kind.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        // Both activity kinds hand the new repeat mode to the activity's own handleRepeatMode,
        // unless the activity is finishing.
        switch (this.kind) {
            case 0:
                ExoPlayerActivity activity = (ExoPlayerActivity) this.target;
                if (!activity.isFinishing()) {
                    CookieManager cookies = ExoPlayerActivity.cookieManager;
                    activity.handleRepeatMode(repeatMode);
                }
                break;
            case 1:
                ExoPlayerLiveActivity liveActivity = (ExoPlayerLiveActivity) this.target;
                if (!liveActivity.isFinishing()) {
                    CookieManager cookies = ExoPlayerLiveActivity.cookieManager;
                    liveActivity.handleRepeatMode(repeatMode);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onVideoSizeChanged(VideoDimensions videoSize) {
        switch (this.kind) {
            case 0:
                // Kind 0 makes no finishing check. It pins the SurfaceView's buffer to the video's
                // pixel size, skipping sizes with a side of 0 or less and any view that is not a
                // SurfaceView.
                View videoView = ((ExoPlayerActivity) this.target).playerView.getVideoSurfaceView();
                if (videoView instanceof SurfaceView) {
                    SurfaceView surfaceView = (SurfaceView) videoView;
                    if (videoSize.width > 0 && videoSize.height > 0) {
                        surfaceView.getHolder().setFixedSize(videoSize.width, videoSize.height);
                    }
                }
                break;
            case 1:
                ExoPlayerLiveActivity liveActivity = (ExoPlayerLiveActivity) this.target;
                // The live screen leaves the surface alone and only refreshes its info labels.
                if (!liveActivity.isFinishing()) {
                    CookieManager cookies = ExoPlayerLiveActivity.cookieManager;
                    liveActivity.updateInfoLabels();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
        // Suppression reasons are ignored by every kind.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onAvailableCommandsChanged(PlayerCommands commands) {
        // Command availability is ignored by every kind.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean enabled) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onDiscontinuity(int reason) {
        // Discontinuities are ignored by every kind, as is onPositionDiscontinuity further down.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onPlayerErrorChanged(PlayerError error) {
        // Error-changed events are ignored; errors are handled in onPlayerError.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionSettings settings) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onMetadata(MetadataBundle metadata) {
        // Every kind ignores metadata events.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onTracksInfoChanged(TrackListing tracksInfo) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                // Only the live screen reacts. It derives text, audio and video flags from the
                // current track groups.
                ExoPlayerLiveActivity activity = (ExoPlayerLiveActivity) this.target;
                if (!activity.isFinishing()) {
                    ListCursor cursor = tracksInfo.groups.listIterator(0);
                    boolean hasText = false, hasAudio = false, hasVideo = false;
                    while (cursor.hasNext()) {
                        TrackGroupInfo group = (TrackGroupInfo) cursor.next();
                        // Each flag is tested only while still false, so once set it stays true
                        // for later groups. Text counts when a type-3 group's first format has a
                        // MIME type starting with text; that group must hold at least one format,
                        // or formats[0] throws.
                        if (!hasText && group.format.type == 3) {
                            String mime = group.format.formats[0].sampleMimeType;
                            hasText = mime != null && mime.startsWith("text");
                        }
                        // Audio and video count only when a group of type 2 or type 1 has a length
                        // above 1. For example, one type-2 group of length 2 sets hasAudio, while
                        // one of length 1 leaves it false.
                        if (!hasAudio && group.format.type == 2) {
                            hasAudio = group.format.length > 1;
                        }
                        if (!hasVideo && group.format.type == 1) {
                            hasVideo = group.format.length > 1;
                        }
                        // Scanning stops as soon as all three flags are true; otherwise every
                        // group is visited.
                        if (hasText && hasAudio && hasVideo) {
                            break;
                        }
                    }
                    // The track buttons update before the info labels, and both happen only when
                    // the activity is not finishing.
                    activity.updateTrackButtons(hasText, hasAudio, hasVideo);
                    activity.updateInfoLabels();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Every kind ignores this older loading callback too.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        // The first rendered frame is ignored; the spinner is cleared by state 3 instead.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onAudioAttributesChanged(AudioSettings audioSettings) {
        // Audio attributes are ignored by every kind.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onCues(List cues) {
        // Cue lists and cue groups are ignored by every kind.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onCueGroupChanged(CueBatch cues) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        // Device and player volume changes are ignored by every kind.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
        // play-when-ready changes are ignored; the play/pause icon follows state 3 and errors
        // instead.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onVolumeChanged(float volume) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
        // Position jumps are ignored by every kind.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }
}
