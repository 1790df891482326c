// Stand-in for an unidentified library exception base (shrunk API as called here).
package app.core;

public class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
