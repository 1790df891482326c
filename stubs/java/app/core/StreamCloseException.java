// Stand-in for media3 data source exception (shrunk API as called here).
package app.core;

import java.io.IOException;

public class StreamCloseException extends IOException {
    public StreamCloseException(String message) {
        super(message);
    }
}
