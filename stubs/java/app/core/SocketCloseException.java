// Stand-in for media3 data source exception (shrunk API as called here).
package app.core;

import java.io.IOException;

public class SocketCloseException extends IOException {
    public SocketCloseException(String message) {
        super(message);
    }
}
