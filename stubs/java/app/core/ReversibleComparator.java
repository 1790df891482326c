// Stand-in for Guava Ordering (shrunk API as called here).
package app.core;

import java.util.Comparator;

public class ReversibleComparator implements Comparator {
    public final boolean reversed;

    public ReversibleComparator(boolean reversed) {
        this.reversed = reversed;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = ((Comparable) a).compareTo(b);
        // Guava swaps the arguments; negating here leaves Integer.MIN_VALUE negative.
        return reversed ? -result : result;
    }

    public ReversibleComparator reverse() {
        return new ReversibleComparator(!reversed);
    }
}
