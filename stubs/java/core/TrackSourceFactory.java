// Stand-in for media3 DefaultMediaSourceFactory (shrunk API as called here).
package core;

import app.core.ReentrantSource;

public final class TrackSourceFactory {
    public final Object dataSourceFactory;
    public final ReentrantSource extractorsFactory;

    public TrackSourceFactory(Object dataSourceFactory, ReentrantSource extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }
}
