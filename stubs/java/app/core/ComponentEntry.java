// Stand-in for media3 splice component, merged by kind (shrunk API as called here).
package app.core;

public final class ComponentEntry {
    public static final Object DEFAULT = new Object();
    public final int kind;

    public ComponentEntry(int kind) {
        this.kind = kind;
    }
}
