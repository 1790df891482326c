/*
 * Reads a response body whose length is known in advance, never asking for more bytes than are
 * still owed. The count drops with each read, and the body is marked complete when it reaches
 * zero, or at once if the length is zero. An early end of stream stops new exchanges on the
 * owner's connection, cancels the body and throws ProtocolException. close drains unread bytes
 * and, if that fails, cancels the same way.
 */
package app.core;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSource extends AbstractSource {
    public final StreamOwner owner;
    /**
     * Declared bytes not yet read; reaching 0 is what marks the body complete.
     */
    public long bytesRemaining;

    public FixedLengthSource(StreamOwner owner, HttpUrl url, long bytesRemaining) {
        super(owner, url);
        this.owner = owner;
        this.bytesRemaining = bytesRemaining;
        if(this.bytesRemaining == 0L) {
            this.onBodyComplete(StreamState.COMPLETE);
        }

    }

    @Override
    public long read(long byteCount, Buffer2 sink) {
        if(byteCount < 0L) {
            String message = IoUtils.withPrefix(byteCount, "byteCount < 0: ");
            throw new IllegalArgumentException(message.toString());
        } else if(this.closed) {
            throw new IllegalStateException("closed");
        } else if(this.bytesRemaining == 0L) {
            return -1L;
        } else {
            // The request is capped at the bytes owed. With 10 remaining and byteCount 8192, at
            // most 10 are asked for, and if 4 arrive, 6 remain.
            long read = super.read(Math.min(this.bytesRemaining, byteCount), sink);
            if(read != -1L) {
                this.bytesRemaining -= read;
                if(this.bytesRemaining == 0L) {
                    this.onBodyComplete(StreamState.COMPLETE);
                }

                return read;
            } else {
                // The stream ended before the declared length, so the connection takes no new
                // exchanges and the body completes as cancelled before the exception is thrown.
                this.owner.connection.noNewExchanges();
                ProtocolException exception = new ProtocolException("unexpected end of stream");
                this.onBodyComplete(StreamOwner.CANCEL);
                throw sneakyThrow(exception);
            }
        }
    }

    @Override
    public void close() {
        if(!this.closed) {
            if(this.bytesRemaining != 0L) {
                boolean discarded = false;
                try {
                    // skipAll gets this source and 100. A false result or an IOException both mean
                    // the rest was not drained.
                    discarded = DurationUtilsKt.skipAll(this, 100);
                } catch (Exception e) {
                    // A failed discard counts as not discarded; unchecked errors still propagate.
                    if (!(e instanceof IOException) && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                }

                if(!discarded) {
                    this.owner.connection.noNewExchanges();
                    this.onBodyComplete(StreamOwner.CANCEL);
                }
            }

            // Marked closed even when draining failed, so a second close does nothing. An
            // unchecked error from skipAll leaves the source open.
            this.closed = true;
        }

    }

    // Lets a checked exception pass through the override that declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
