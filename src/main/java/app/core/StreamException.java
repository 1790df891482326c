/*
 * Checked IOException subtype that carries only a message string.
 */
package app.core;

import java.io.IOException;

public final class StreamException extends IOException {

    private static final long serialVersionUID = 1L;

    public StreamException(String message) {
        super(message);
    }

}
