/*
 * Timeout hook for a socket. timedOut closes the socket, and newTimeoutException wraps any causing
 * IOException in a SocketTimeoutException with the message "timeout".
 */
package app.core;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeoutHandler extends TimeoutBase {

    public final Socket socket;

    public SocketTimeoutHandler(Socket socket) {
        this.socket = socket;
    }

    @Override
    public IOException newTimeoutException(IOException ioe) {
        SocketTimeoutException ste = new SocketTimeoutException("timeout");
        if (ioe != null) {
            ste.initCause(ioe);
        }
        return ste;
    }

    @Override
    public void timedOut() {
        try {
            Socket sock = this.socket;
            sock.close();
        } catch (Exception e) {
            LogUtil.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        } catch (AssertionError e) {
            if (!LogUtil.isIgnorableError(e)) {
                throw e;
            }

            LogUtil.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        }

    }
}
