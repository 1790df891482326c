// Stand-in for media3 surface state (shrunk API as called here).
package app.core;

public final class PlayerSurfaceState {
    public OutputSurface surfaceInfo;
}
