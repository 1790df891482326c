// Stand-in for media3 data source exception (shrunk API as called here).
package app.core;

import java.io.IOException;

public class FileCloseException extends IOException {
    public FileCloseException(String message) {
        super(message);
    }
}
