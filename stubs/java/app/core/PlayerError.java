// Stand-in for media3 PlaybackException (shrunk API as called here).
package app.core;

public class PlayerError extends Exception {
    public final int errorCode;

    public PlayerError(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public String getErrorCodeName() {
        // Codes other than these three read as UNSPECIFIED here, while PlaybackException names
        // each of its codes.
        switch (errorCode) {
            case 2001:
                return "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
            case 2004:
                return "ERROR_CODE_IO_BAD_HTTP_STATUS";
            case 2005:
                return "ERROR_CODE_IO_FILE_NOT_FOUND";
            default:
                return "ERROR_CODE_UNSPECIFIED";
        }
    }
}
