// Stand-in for media3 Player.Listener (shrunk API as called here): every callback is a no-op by default.
package app.core;

import java.util.List;

public interface PlayerCallbacks {
    default void onPlaybackStateChanged(int state) {
    }

    default void onPlayerError(PlayerError error) {
    }

    default void onPlayerStateChanged(int playbackState, boolean playWhenReady) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onTracksChanged(TrackSet tracks) {
    }

    default void onMediaMetadataChanged(MediaDetails mediaDetails) {
    }

    default void release(PlayerInstance player) {
    }

    /**
     * The reason comes first here; media3 passes the media item first, then the reason.
     */
    default void onMediaItemTransition(int reason, MediaEntry entry) {
    }

    default void onIsLoadingChanged(boolean isLoading) {
    }

    default void onTimelineChanged(MediaTimeline timeline, int reason) {
    }

    default void onSurfaceSizeChanged(int width, int height) {
    }

    default void onPlaybackParametersChanged(PlaybackSpeed speed) {
    }

    default void onPlaylistMetadataChanged(MediaDetails mediaDetails) {
    }

    default void onKeepScreenOnChanged(boolean keepScreenOn) {
    }

    default void onShuffleModeEnabledChanged(boolean enabled) {
    }

    default void onAudioSessionIdChanged(int audioSessionId) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onVideoSizeChanged(VideoDimensions videoSize) {
    }

    default void onPlaybackSuppressionReasonChanged(int reason) {
    }

    default void onAvailableCommandsChanged(PlayerCommands commands) {
    }

    default void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    default void onDiscontinuity(int reason) {
    }

    default void onPlayerErrorChanged(PlayerError error) {
    }

    default void onTrackSelectionParametersChanged(TrackSelectionSettings settings) {
    }

    default void onMetadata(MetadataBundle metadata) {
    }

    default void onTracksInfoChanged(TrackListing tracksInfo) {
    }

    default void onLoadingChanged(boolean isLoading) {
    }

    default void onRenderedFirstFrame() {
    }

    default void onAudioAttributesChanged(AudioSettings audioSettings) {
    }

    default void onCues(List cues) {
    }

    default void onCueGroupChanged(CueBatch cues) {
    }

    default void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    /**
     * Parameter order is reversed from media3, whose callback takes playWhenReady before the
     * reason.
     */
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    default void onVolumeChanged(float volume) {
    }

    /**
     * The reason leads here, while media3 lists it after both positions.
     */
    default void onPositionDiscontinuity(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
    }
}
