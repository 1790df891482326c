// Stand-in for media3 session host (shrunk API as called here).
package app.core;

public class PlaybackHost {
    public final PlaybackController controller;

    public PlaybackHost(PlaybackController controller) {
        this.controller = controller;
    }
}
