// Stand-in for media3 DefaultSsChunkSource.Factory (shrunk API as called here).
package app.core;

public final class SmoothStreamingSource {
    public final Object dataSourceFactory;

    public SmoothStreamingSource(Object dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
