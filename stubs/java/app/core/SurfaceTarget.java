// Stand-in for media3 surface target (shrunk API as called here).
package app.core;

public interface SurfaceTarget {
    void setSurfaceInfo(OutputSurface surfaceInfo);
}
