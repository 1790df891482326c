// Stand-in for a media3-ui PlayerControlView update step (StateUpdater, shrunk API as called here).
package app.core;

public interface StateUpdater {
    void update();
}
