package app.core;

/**
 * Checked exception wrapping the failing cause together with its ErrorResponse.
 */
public final class LoadException extends Exception {
    public final ErrorResponse response;

    public LoadException(Exception e, ErrorResponse errorResponse) {
        super(e);
        response = errorResponse;
    }
}
