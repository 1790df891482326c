// Stand-in for media3 DefaultSsChunkSource.Factory (shrunk API as called here).
package core;

public final class SsTargetFactory {
    public final Object dataSourceFactory;

    public SsTargetFactory(Object dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
