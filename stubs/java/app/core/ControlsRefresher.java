// Stand-in for media3-ui's controls refresh callback (shrunk API as called here).
package app.core;

public interface ControlsRefresher {
    void refreshControls();
}
