// Stand-in for R8-merged library pieces: the pre-API-35 nested-scroll delegate, a default policy instance, and okio's watchdog wait (awaitTimeout).
package app.core;

public class LegacyScrollDelegate implements ScrollDelegate {

    /** Waits for the next expired timeout (okio AsyncTimeout.awaitTimeout). */
    public static TimeoutBase awaitTimeout() throws InterruptedException {
        return TimeoutBase.awaitTimeout();
    }
}
