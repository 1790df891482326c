/*
 * Wraps another IoTimeout and passes each deadline, timeout and check call through unchanged. The
 * setters return whatever the delegate returns, so chained calls continue on the delegate rather
 * than on this wrapper.
 */
package app.core;

import java.io.InterruptedIOException;

/**
 * Timeout that forwards every call to a delegate.
 */
public final class ForwardingTimeout extends IoTimeout {
    /**
     * Read at each call, so replacing it redirects all later calls to the new timeout.
     */
    public IoTimeout delegate;

    public ForwardingTimeout(IoTimeout delegate) {
        this.delegate = delegate;
    }

    @Override
    public final IoTimeout deadlineNanoTime(long deadlineNanoTime) {
        return delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public final boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override
    public final long deadlineNanoTime() {
        return delegate.deadlineNanoTime();
    }

    @Override
    public final IoTimeout timeoutMillis(long timeout) {
        return delegate.timeoutMillis(timeout);
    }

    @Override
    public final IoTimeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public final IoTimeout clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        delegate.throwIfReached();
    }
}
