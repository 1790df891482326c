// Stand-in for android-youtube-player's player UI controller (shrunk API as called here): the player and its state tracker.
package app.core;

public class PlayerRef {
    public final VideoPlayer player;
    /** The state tracker; this stand-in tracks the state itself. */
    public final PlayerRef stateHolder = this;
    public PlaybackState state = PlaybackState.UNKNOWN;

    public PlayerRef(VideoPlayer player) {
        this.player = player;
    }
}
