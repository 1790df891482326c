// Stand-in for media3 DecoderException (shrunk API as called here).
package app.core;

public class DecoderException extends Exception {
    public DecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
