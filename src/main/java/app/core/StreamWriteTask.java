/*
 * Callable that sends a stream id and an error code through the connection's writer. An
 * IOException closes the whole connection with PROTOCOL_ERROR as both codes. The call returns
 * FieldInfo.DEFAULT either way.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class StreamWriteTask implements Callable<Object> {
    public final StreamConnection connection;
    public final int streamId;
    public final StreamErrorCode errorCode;

    public StreamWriteTask(StreamConnection connection, int streamId, StreamErrorCode errorCode) {
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public final Object call() {
        try {
            this.connection.writer.send(this.streamId, this.errorCode);
        } catch (IOException e) {
            StreamErrorCode protocolError = StreamErrorCode.PROTOCOL_ERROR;
            this.connection.close(protocolError, protocolError, e);
        }
        return FieldInfo.DEFAULT;
    }
}
