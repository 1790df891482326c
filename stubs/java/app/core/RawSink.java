// Stand-in for okio Sink (shrunk API as called here).
package app.core;

import java.io.IOException;

public interface RawSink {
    void write(long byteCount, Buffer2 source) throws IOException;

    void flush() throws IOException;

    void close() throws IOException;
}
