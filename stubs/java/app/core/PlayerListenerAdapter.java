// Stand-in for android-youtube-player AbstractYouTubePlayerListener (shrunk API as called here).
package app.core;

public abstract class PlayerListenerAdapter {

    public void onReady(YouTubePlayer youTubePlayer) {
    }
}
