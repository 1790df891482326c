// Stand-in for hash helper statics (shrunk API as called here).
package app.core;

public final class HashCodes {
    /** seed * multiplier-style start, then the value's hash added. */
    public static int combine(Object value, int seed, int multiplier) {
        return (seed + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
