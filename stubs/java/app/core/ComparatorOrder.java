// Stand-in for Guava ComparatorOrdering (shrunk API as called here).
package app.core;

import java.util.Comparator;

public final class ComparatorOrder extends SortOrder {
    public final Comparator comparator;

    public ComparatorOrder(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }
}
