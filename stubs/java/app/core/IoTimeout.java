// Stand-in for okio Timeout (shrunk API as called here): a timeout and a deadline, both optional.
package app.core;

import java.io.InterruptedIOException;

public class IoTimeout {
    public boolean hasDeadline;
    public long deadlineNanoTime;
    public long timeoutMillis;

    public IoTimeout timeoutMillis(long timeout) {
        // Okio's timeout(long, TimeUnit) rejects a negative value, but this stub stores any value
        // unchecked.
        this.timeoutMillis = timeout;
        return this;
    }

    public boolean hasDeadline() {
        return hasDeadline;
    }

    public long deadlineNanoTime() {
        if (!hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return deadlineNanoTime;
    }

    public IoTimeout deadlineNanoTime(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public IoTimeout clearTimeout() {
        this.timeoutMillis = 0;
        return this;
    }

    public IoTimeout clearDeadline() {
        this.hasDeadline = false;
        return this;
    }

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
