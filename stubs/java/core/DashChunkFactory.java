// Stand-in for media3 DefaultDashChunkSource.Factory (shrunk API as called here).
package core;

public final class DashChunkFactory {
    public final Object dataSourceFactory;

    public DashChunkFactory(Object dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
