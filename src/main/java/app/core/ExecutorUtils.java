/*
 * Offers an unchecked cast to Stream and a blocking shutdown that waits until an executor holder's
 * delegate terminates, escalating to shutdownNow if the wait is interrupted.
 */
package app.core;

import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

public abstract class ExecutorUtils {
    public static Stream cast(Object obj) {
        return (Stream) obj;
    }

    public static void shutdownAndAwait(ExecutorHolder executorHolder) {
        ExecutorService executorService = executorHolder.delegate;
        // On API 24 and later the procedure is skipped when the holder is the shared common
        // ForkJoinPool.
        if (Build.VERSION.SDK_INT <= 23 || executorHolder != ForkJoinPool.commonPool()) {
            boolean isTerminated = executorService.isTerminated();
            if (isTerminated) {
                return;
            }
            executorHolder.shutdown();
            boolean z = false;
            // Waits in one-day slices; an interrupt leaves isTerminated false, so the loop keeps
            // waiting after forcing shutdownNow just once.
            while (!isTerminated) {
                try {
                    isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException unused) {
                    if (!z) {
                        executorHolder.shutdownNow();
                        z = true;
                    }
                }
            }
            // Restores the interrupt status that the caught exception cleared, so callers still
            // see the interrupt.
            if (z) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
