// Stand-in for okio AsyncTimeout (shrunk API as called here): a watchdog thread calls timedOut() when a deadline passes.
package app.core;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public class TimeoutBase extends mb2 {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final TimeoutMonitor monitor = new TimeoutMonitor(lock.newCondition());
    /** Head of the queue of entered timeouts, ordered by deadline; null when no watchdog runs. */
    public static TimeoutBase head;

    public boolean inQueue;
    public TimeoutBase next;
    public long timeoutAt;

    public final void enter() {
        long timeoutNanos = TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
        if (timeoutNanos == 0 && !hasDeadline) {
            return;
        }
        lock.lock();
        try {
            if (inQueue) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            inQueue = true;
            if (head == null) {
                head = new TimeoutBase();
                new PriorityThread("Okio Watchdog").start();
            }
            long now = System.nanoTime();
            timeoutAt = timeoutNanos != 0 && hasDeadline
                    ? now + Math.min(timeoutNanos, deadlineNanoTime - now)
                    : timeoutNanos != 0 ? now + timeoutNanos : deadlineNanoTime;
            TimeoutBase prev = head;
            while (prev.next != null && prev.next.timeoutAt - timeoutAt <= 0) {
                prev = prev.next;
            }
            next = prev.next;
            prev.next = this;
            if (prev == head) {
                monitor.condition.signal();
            }
        } finally {
            lock.unlock();
        }
    }

    /** Returns true if the timeout fired while this was entered. */
    public final boolean exit() {
        lock.lock();
        try {
            if (!inQueue) {
                return false;
            }
            inQueue = false;
            for (TimeoutBase prev = head; prev != null; prev = prev.next) {
                if (prev.next == this) {
                    prev.next = next;
                    next = null;
                    return false;
                }
            }
            return true;
        } finally {
            lock.unlock();
        }
    }

    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    public void timedOut() {
    }

    /**
     * Called by the watchdog with the lock held. Returns the expired timeout, null if none expired
     * yet, or head when the queue stayed idle and the watchdog should end.
     */
    public static TimeoutBase awaitTimeout() throws InterruptedException {
        TimeoutBase node = head.next;
        if (node == null) {
            long start = System.nanoTime();
            monitor.condition.await(60, TimeUnit.SECONDS);
            return head.next == null && System.nanoTime() - start >= TimeUnit.SECONDS.toNanos(60) ? head : null;
        }
        long waitNanos = node.timeoutAt - System.nanoTime();
        if (waitNanos > 0) {
            monitor.condition.awaitNanos(waitNanos);
            return null;
        }
        head.next = node.next;
        node.next = null;
        return node;
    }
}
