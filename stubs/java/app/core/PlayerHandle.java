// Stand-in for media3 Player as a session task target (shrunk API as called here).
package app.core;

public interface PlayerHandle {
    default void setPlaybackParameters(PlaybackParameters parameters) {
    }
}
