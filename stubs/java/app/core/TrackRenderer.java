// Stand-in for media3 Renderer (shrunk API as called here).
package app.core;

public interface TrackRenderer {
    int getTrackType();
}
