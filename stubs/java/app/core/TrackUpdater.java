// Stand-in for a media3-ui PlayerControlView update step (TrackUpdater, shrunk API as called here).
package app.core;

public interface TrackUpdater {
    void update();
}
