/*
 * Reads bytes from a socket's input stream into Buffer2 segments and closes the input side. Each
 * blocking call is wrapped in the SocketTimeoutHandler's enter and exit, so a timed-out call
 * surfaces as its timeout exception. The socket and a shared AtomicInteger of close flags come
 * from the PrefsStore holder. Checked IOExceptions are rethrown unchecked through sneakyThrow,
 * because neither read nor close declares them.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.mb2;
import app.core.q02;

public final class SocketSource implements ByteSource {
    public final PrefsStore socketHolder;
    public final InputStream input;
    public final SocketTimeoutHandler timeout;

    public SocketSource(PrefsStore socketHolder) throws IOException {
        this.socketHolder = socketHolder;
        Socket socket = (Socket) socketHolder.socket;
        this.input = socket.getInputStream();
        this.timeout = new SocketTimeoutHandler(socket);
    }

    @Override
    public mb2 getTimeout() {
        return timeout;
    }

    @Override
    public void close() {
        try {
            PrefsStore socketHolder = this.socketHolder;
            SocketTimeoutHandler timeout = this.timeout;
            timeout.enter();
            boolean throwOnTimeout = false;
            try {
                AtomicInteger closeState = (AtomicInteger) socketHolder.closeState;
                Socket socket = (Socket) socketHolder.socket;
                WindowUtils.checkParameter(closeState, "<this>");
                // Set the input-closed flag; 0 means it was already set
                int state;
                while (true) {
                    int current = closeState.get();
                    // Bit 2 marks the input side as closed. The compare-and-set loop retries when
                    // another thread changed the flags between get and set, so only one caller
                    // goes on to the shutdown step.
                    if ((current & 2) != 0) {
                        state = 0;
                        break;
                    }
                    state = current | 2;
                    if (closeState.compareAndSet(current, state)) {
                        break;
                    }
                }
                if (state == 0) {
                    return;
                }
                if (state == 3) {
                    // Both flags set: close the whole socket
                    socket.close();
                } else {
                    // An already closed socket or input side needs no further work. If the socket
                    // rejects shutdownInput with UnsupportedOperationException, the input stream
                    // is closed instead.
                    if (socket.isClosed() || socket.isInputShutdown()) {
                        return;
                    }
                    try {
                        socket.shutdownInput();
                    } catch (UnsupportedOperationException e) {
                        this.input.close();
                    }
                }
                // This is set only after the shutdown finishes, so the finally block can report a
                // timeout for a completed close but never for the early returns above.
                throwOnTimeout = true;
            } catch (IOException e) {
                throw timeout.exit() ? timeout.newTimeoutException(e) : e;
            } finally {
                if (timeout.exit() && throwOnTimeout) {
                    throw timeout.newTimeoutException(null);
                }
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public long read(long byteCount, Buffer2 sink) {
        try {
            WindowUtils.checkParameter(sink, "sink");
            // A zero request returns before the timeout check and touches no segment.
            if (byteCount == 0) {
                return 0L;
            }
            if (byteCount < 0) {
                throw new IllegalArgumentException(IoUtils.format(byteCount, "byteCount < 0: ").toString());
            }
            SocketTimeoutHandler timeout = this.timeout;
            timeout.throwIfReached();
            Segment tail = sink.writableSegment(1);
            // Reads at most the room left in the tail segment. With tail.limit 8000 and byteCount
            // 1000, only 192 bytes are requested.
            long toRead = Math.min(byteCount, 8192 - tail.limit);
            int bytesRead;
            try {
                timeout.enter();
                boolean throwOnTimeout = false;
                try {
                    bytesRead = this.input.read(tail.data, tail.limit, (int) toRead);
                    throwOnTimeout = true;
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                } finally {
                    if (timeout.exit() && throwOnTimeout) {
                        throw timeout.newTimeoutException(null);
                    }
                }
            } catch (AssertionError e) {
                // AssertionErrors that LogUtil.isIgnorable accepts become IOExceptions; all others
                // propagate unchanged.
                if (LogUtil.isIgnorable(e)) {
                    throw new IOException(e);
                }
                throw e;
            }
            if (bytesRead == -1) {
                // At end of stream, a tail holding no unread bytes is unlinked from the sink and
                // handed to q02.a. pop supplies the new head, or null when the tail was the sink's
                // only segment.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop();
                    q02.a(tail);
                }
                return -1L;
            }
            tail.limit += bytesRead;
            sink.size += bytesRead;
            return bytesRead;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String toString() {
        return "source(" + ((Socket) socketHolder.socket) + ")";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
