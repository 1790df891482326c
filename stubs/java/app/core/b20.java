// Stand-in for media3 DefaultTrackSelector.Parameters (shrunk) (shrunk API as called here).
package app.core;

public class b20 {
    public int C0;
}
