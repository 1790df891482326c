// Stand-in for media3 PlaybackInfo (shrunk API as called here).
package app.core;

import java.util.ArrayList;

public final class PlayerState {
    public int playbackState = 1;
    public boolean playWhenReady;
    public int playWhenReadyChangeReason;
    public int playbackSuppressionReason;
    public boolean isLoading;
    public PlayerError playbackError;
    public PlaybackSpeed playbackParameters;
    public final SelectorResult trackSelectorResult = new SelectorResult();

    public boolean isPlaying() {
        return playbackState == 3 && playWhenReady && playbackSuppressionReason == 0;
    }

    /** Track selector result: the tracks now selected. */
    public static final class SelectorResult {
        public Object tracks = new TrackSet(new ArrayList());
    }
}
