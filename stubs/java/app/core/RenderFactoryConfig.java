// Stand-in for media3 DefaultMediaSourceFactory (shrunk API as called here).
package app.core;

public final class RenderFactoryConfig {
    public final MediaSourceFactoryFactory dataSourceFactory;
    public final ReentrantSource extractorsFactory;

    public RenderFactoryConfig(MediaSourceFactoryFactory dataSourceFactory, ReentrantSource extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }
}
