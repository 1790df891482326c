// Stand-in for android-youtube-player's YouTubePlayer as its UI controller holds it (type only).
package app.core;

public interface VideoPlayer {
}
