// Stand-in for media3 DefaultMediaSourceFactory's delegate-factory loader (shrunk API as called here).
package app.core;

public final class x00 implements r82 {
    /** The factory class to load, or the owner that builds a progressive factory. */
    public final Object source;
    public final rx dataSourceFactory;
    public final int kind;

    public x00(Object source, rx dataSourceFactory, int kind) {
        this.source = source;
        this.dataSourceFactory = dataSourceFactory;
        this.kind = kind;
    }
}
