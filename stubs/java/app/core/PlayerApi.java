// Stand-in for android-youtube-player YouTubePlayer (shrunk API as called here).
package app.core;

public interface PlayerApi {
}
