// Stand-in for okio RealBufferedSource (shrunk API as called here): a Source read ahead into bufferField.
package app.core;

import java.io.EOFException;
import java.io.IOException;

public final class RealBufferedSource {
    public final Source source;
    public final Buffer bufferField = new Buffer();
    public boolean closed;

    public RealBufferedSource(Source source) {
        this.source = source;
    }

    public boolean exhausted() throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        return bufferField.size == 0 && source.m(8192, bufferField) == -1;
    }

    /**
     * A closed source is not checked here, unlike okio, which throws IllegalStateException.
     */
    public void skip(long byteCount) throws IOException {
        while (byteCount > 0) {
            if (bufferField.size == 0 && source.m(8192, bufferField) == -1) {
                throw new EOFException();
            }
            long toSkip = Math.min(byteCount, bufferField.size);
            bufferField.skip(toSkip);
            byteCount -= toSkip;
        }
    }

    public void close() throws IOException {
        if (!closed) {
            closed = true;
            source.close();
            bufferField.skip(bufferField.size);
        }
    }
}
