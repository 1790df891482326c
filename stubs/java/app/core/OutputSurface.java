// Stand-in for media3 SurfaceInfo (shrunk API as called here).
package app.core;

import android.view.Surface;

public final class OutputSurface {
    public final Surface surface;
    public final int width;
    public final int height;

    public OutputSurface(Surface surface, int width, int height) {
        this.surface = surface;
        this.width = width;
        this.height = height;
    }
}
