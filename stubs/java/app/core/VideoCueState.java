// Stand-in for android-youtube-player's pending load/cue state (shrunk API as called here).
package app.core;

public final class VideoCueState {
    public String videoId;
    public boolean autoplay;
    public PlayerType playerType;
    public float startTime;
    public Object index;
}
