// Stand-in for Guava Ordering.natural() as held by media3's track selector (shrunk API as called here).
package app.core;

public final class ComparisonOrders {
    public static final ReversibleComparator preferred = new ReversibleComparator(false);

    private ComparisonOrders() {
    }
}
