// Stand-in for kotlin Intrinsics under its shrunk name (ErrorHandler).
package app.core;

public final class kt0 {
    public static void g(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
