// Stand-in for media3-ui PlayerControlView's listener holder (shrunk API as called here).
package app.core;

public class PlayerBinding {
    public Object stateUpdater;
    public Object positionUpdater;
    public Object trackUpdater;
    public Object controlsUpdater;
}
