// Stand-in for okio Source (shrunk API as called here): m(byteCount, sink) reads into sink, -1 at the end.
package app.core;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {
    long m(long byteCount, Buffer sink) throws IOException;

    Timeout timeout();

    @Override
    void close() throws IOException;
}
