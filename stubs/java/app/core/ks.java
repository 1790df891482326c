// Stand-in for an androidx lifecycle observer adapter under its shrunk name (shrunk API as called here).
package app.core;

public final class ks {
    public final qi1 observer;
    public final ws owner;
    public final int kind;

    public ks(qi1 observer, ws owner, int kind) {
        this.observer = observer;
        this.owner = owner;
        this.kind = kind;
    }
}
