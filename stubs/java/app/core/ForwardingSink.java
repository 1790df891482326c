// Stand-in for okio ForwardingSink (shrunk API as called here): passes every call to delegate.
package app.core;

import java.io.IOException;

public class ForwardingSink implements RawSink {
    public final RawSink delegate;

    public ForwardingSink(RawSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(long byteCount, Buffer2 source) throws IOException {
        delegate.write(byteCount, source);
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
