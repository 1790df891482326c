// Stand-in for the desugared-library ExecutorService wrapper (shrunk API as called here).
package app.core;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;

// Typed as a pool so that the close() backport's common-pool check applies to it; the work is
// the delegate's.
public class ExecutorHolder extends ForkJoinPool {
    public final ExecutorService delegate;

    public ExecutorHolder(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return this.delegate.shutdownNow();
    }
}
