// Stand-in for androidx.core MathUtils (shrunk API as called here).
package app.core;

public final class MathUtils {
    private MathUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
