/*
 * AppException subtype for data errors, built from a message and optionally a cause.
 */
package app.core;

public final class DataException extends AppException {
    public DataException(String message) {
        super(message);
    }

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
