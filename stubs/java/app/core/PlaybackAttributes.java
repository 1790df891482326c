// Stand-in for media3 AudioAttributes (shrunk API as called here).
package app.core;

public class PlaybackAttributes {
    /** contentType */
    public int type;
}
