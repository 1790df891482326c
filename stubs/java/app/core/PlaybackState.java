// Stand-in for android-youtube-player PlayerConstants.PlayerState.
package app.core;

public enum PlaybackState {
    UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
}
