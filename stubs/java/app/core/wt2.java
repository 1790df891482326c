// Stand-in for merged library helpers under a shrunk name: a Kotlin file-facade base and media3 Assertions (shrunk API as called here).
package app.core;

public abstract class wt2 {
    public wt2(int unused) {
    }

    // checkArgument
    public static void j(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    // checkState
    public static void w(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
