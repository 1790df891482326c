// Stand-in for a merged androidx lifecycle observer under a shrunk name (shrunk API as called here).
package app.core;

public final class ls {
    public final int kind;
    public final Object target;

    public ls(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
