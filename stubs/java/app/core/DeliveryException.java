// Stand-in for media3 ExoPlaybackException (shrunk API as called here).
package app.core;

public class DeliveryException extends Exception {
    public final int type;
    public final int errorCode;

    public DeliveryException(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
