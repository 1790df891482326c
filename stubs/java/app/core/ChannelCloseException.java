// Stand-in for media3 data source exception (shrunk API as called here).
package app.core;

import java.io.IOException;

public class ChannelCloseException extends IOException {
    public ChannelCloseException(String message) {
        super(message);
    }
}
