// Stand-in for okhttp Http2Connection (shrunk API as called here).
package app.core;

import java.io.IOException;

public class StreamConnection {
    public final Writer writer = new Writer();
    public boolean closed;

    public void close(StreamErrorCode connectionCode, StreamErrorCode streamCode, IOException cause) {
        closed = true;
    }

    /** Frame writer; records the last stream reset it was asked to send. */
    public static class Writer {
        public int lastStreamId;
        public StreamErrorCode lastErrorCode;

        public void send(int streamId, StreamErrorCode errorCode) throws IOException {
            lastStreamId = streamId;
            lastErrorCode = errorCode;
        }
    }
}
