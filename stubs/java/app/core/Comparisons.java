// Stand-in for kotlin comparisons.compareValues (shrunk API as called here).
package app.core;

public final class Comparisons {
    private Comparisons() {
    }

    /** Nulls sort first. */
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
