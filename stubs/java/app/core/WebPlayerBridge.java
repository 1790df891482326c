// Stand-in for android-youtube-player's WebView player (shrunk API as called here): keeps the play state and its listeners.
package app.core;

import java.util.ArrayList;

public class WebPlayerBridge implements YouTubePlayer, VideoPlayer, yo2 {
    public String playerId = "player";
    public final ArrayList<Object> listeners = new ArrayList<>();
    public PlaybackState state = PlaybackState.UNSTARTED;
    /** The video loaded or cued. */
    public String videoId;

    /** Runs a player function of the page: playVideo and pauseVideo change the state. */
    public void callJs(String playerId, String function) {
        if ("playVideo".equals(function)) {
            setState(PlaybackState.PLAYING);
        } else if ("pauseVideo".equals(function)) {
            setState(PlaybackState.PAUSED);
        }
    }

    /** The new state, reported to the state trackers among the listeners. */
    public void setState(PlaybackState state) {
        this.state = state;
        for (Object listener : listeners) {
            if (listener instanceof PlayerRef) {
                ((PlayerRef) listener).state = state;
            }
        }
    }

    public boolean addListener(Object listener) {
        return listeners.add(listener);
    }

    public void attachListener(PlayerListener listener) {
        listeners.add(listener);
    }
}
