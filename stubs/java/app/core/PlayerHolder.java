// Stand-in for a media3-ui settings adapter holding its PlayerControlView (shrunk API as called here).
package app.core;

public class PlayerHolder {
    public PlayerView playerView;
}
