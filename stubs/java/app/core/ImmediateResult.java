// Stand-in for Guava Futures.immediateFuture result holder (shrunk API as called here).
package app.core;

public final class ImmediateResult {
    public static final ImmediateResult SUCCESS = new ImmediateResult();
}
