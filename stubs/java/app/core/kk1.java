// Stand-in for Kotlin Intrinsics under its shrunk name (shrunk API as called here).
package app.core;

public final class kk1 {
    // areEqual: null-safe equality.
    public static boolean n(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
