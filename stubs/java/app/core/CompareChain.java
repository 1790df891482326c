// Stand-in for Guava ComparisonChain (shrunk API as called here).
package app.core;

import java.util.Comparator;

public final class CompareChain {
    public final int result;

    public CompareChain(int result) {
        this.result = result;
    }

    public static CompareChain ofResult(int result) {
        return new CompareChain(result);
    }

    public CompareChain compareInts(int a, int b) {
        return result != 0 ? this : new CompareChain(Integer.compare(a, b));
    }

    public CompareChain compareWith(Object a, Object b, Comparator comparator) {
        // Keeps the comparator's raw value, where Guava's result() gives only -1, 0 or 1.
        return result != 0 ? this : new CompareChain(comparator.compare(a, b));
    }

    public int result() {
        return result;
    }
}
