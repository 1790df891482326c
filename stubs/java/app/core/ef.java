// Stand-in for media3 DefaultMediaSourceFactory's no-argument factory loader (shrunk API as called here).
package app.core;

public final class ef implements r82 {
    public final int kind;
    public final Class factoryClass;

    public ef(int kind, Class factoryClass) {
        this.kind = kind;
        this.factoryClass = factoryClass;
    }
}
