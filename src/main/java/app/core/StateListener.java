/*
 * Dispatches one player event to a PlayerEventListener using values read from the PlayerState it
 * was built with, where the mode chooses the event. Mode 0 calls both loading callbacks. Modes 7
 * and 8 report the same playbackError through two different methods. Any mode above 7 other than 8
 * reports the current tracks.
 */
package app.core;

public final class StateListener implements sy0 {
    public final int mode;
    public final PlayerState state;

    public StateListener(PlayerState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final void onValue(Object obj) {
        int i = this.mode;
        PlayerEventListener listener = (PlayerEventListener) obj;
        switch (i) {
            case 0:
                // The older and newer loading callbacks both get the same flag.
                listener.onLoadingChanged(this.state.isLoading);
                listener.onIsLoadingChanged(this.state.isLoading);
                return;
            case 1:
                PlayerState state = this.state;
                // The combined callback receives the playback state and playWhenReady together.
                listener.onPlayerStateChanged(state.playbackState, state.playWhenReady);
                return;
            case 2:
                listener.onPlaybackStateChanged(this.state.playbackState);
                return;
            case 3:
                PlayerState state2 = this.state;
                // The reason is passed first and the flag second.
                listener.onPlayWhenReadyChanged(state2.playWhenReadyChangeReason, state2.playWhenReady);
                return;
            case 4:
                listener.onPlaybackSuppressionReasonChanged(this.state.playbackSuppressionReason);
                return;
            case 5:
                // The playing flag comes from a call on the state, not from a stored field.
                listener.onIsPlayingChanged(this.state.isPlaying());
                return;
            case 6:
                listener.onPlaybackParametersChanged(this.state.playbackParameters);
                return;
            case 7:
                listener.onPlayerErrorChanged(this.state.playbackError);
                return;
            case 8:
                listener.onPlayerError(this.state.playbackError);
                return;
            default:
                // The track selector's tracks are cast to TrackSet before they are reported.
                listener.onTracksChanged((TrackSet) this.state.trackSelectorResult.tracks);
                return;
        }
    }
}
