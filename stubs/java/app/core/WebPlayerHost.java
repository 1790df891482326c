// Stand-in for android-youtube-player LegacyYouTubePlayerView (shrunk API as called here): no web page, the ready callback comes from initialize.
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class WebPlayerHost extends FrameLayout {
    /** The web player (the page's YouTubePlayer) that initialize hands to the ready listener. */
    public final WebPlayerBridge player = new WebPlayerBridge();
    public boolean ready;
    public String videoId;
    /** Initializes the player again (start) when it was not ready yet. */
    public final WebPlayerHost fallback = this;
    public YouTubeReadyListener listener;
    /** The load or cue asked for before the player was ready. */
    public final VideoCueState cueState = new VideoCueState();
    /** The page's JavaScript bridge. */
    public final WebViewPlayerApi youtubePlayer = new WebViewPlayerApi();

    public WebPlayerHost(Context context) {
        super(context);
        // The player's web view is the first child; the screen keeps it and replaces the rest.
        addView(new View(context));
    }

    /** Takes the video id and reports the player ready on the main thread. */
    public void initialize(YouTubeReadyListener listener, boolean handleNetworkEvents, PlayerOptions options, String videoId) {
        this.videoId = videoId;
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onReady(player);
        });
    }

    public void start() {
        if (listener != null) {
            initialize(listener, true, null, videoId);
        }
    }

    /** The web player view, this host here. */
    public WebPlayerHost getWebViewYouTubePlayer$core_release() {
        return this;
    }

    public PlayerApi getYoutubePlayer$core_release() {
        return youtubePlayer;
    }
}
