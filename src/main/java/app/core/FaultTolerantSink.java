/*
 * Wraps another sink so that an IOException from write, flush or close goes to an ErrorCallback
 * instead of being thrown, and the sink is marked as failed. Once it has failed, writes throw away
 * their bytes and flush does nothing, but close still reaches the wrapped sink.
 */
package app.core;

import java.io.IOException;

public final class FaultTolerantSink extends ForwardingSink {
    public boolean failed;

    public final ErrorCallback errorHandler;

    public FaultTolerantSink(RawSink delegate, ErrorCallback errorHandler) {
        super(delegate);
        this.errorHandler = errorHandler;
    }

    @Override
    public final void write(long byteCount, Buffer2 source) {
        if (this.failed) {
            // Consuming byteCount bytes moves the source forward as a real write would, so the
            // caller's position stays correct.
            source.skip(byteCount);
            return;
        }
        try {
            delegate.write(byteCount, source);
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.onException(e);
        }
    }

    @Override
    public final void close() {
        try {
            super.close();
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.onException(e);
        }
    }

    @Override
    public final void flush() {
        if (this.failed) {
            return;
        }
        try {
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.onException(e);
        }
    }
}
