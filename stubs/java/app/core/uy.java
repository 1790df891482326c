// Stand-in for a media3 analytics listener event under its shrunk name (shrunk API as called here).
package app.core;

public final class uy {
    public final int kind;

    public uy(int kind) {
        this.kind = kind;
    }
}
