// Stand-in for a media3-ui PlayerControlView update step (PositionUpdater, shrunk API as called here).
package app.core;

public interface PositionUpdater {
    void update();
}
