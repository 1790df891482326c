// Stand-in for Guava ComparisonChain.start() (shrunk API as called here).
package app.core;

public final class CompareChainHolder {
    public static final CompareChain start = new CompareChain(0);

    private CompareChainHolder() {
    }
}
