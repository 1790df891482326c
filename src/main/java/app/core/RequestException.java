/*
 * Checked exception that keeps a cause together with the ErrorResponse it belongs to.
 */
package app.core;

public final class RequestException extends Exception {
    public final ErrorResponse request;

    public RequestException(Exception exception, ErrorResponse exceptionResponse) {
        super(exception);
        this.request = exceptionResponse;
    }
}
