// Stand-in for a media3-ui PlayerControlView update step (ControlsUpdater, shrunk API as called here).
package app.core;

public interface ControlsUpdater {
    void update();
}
