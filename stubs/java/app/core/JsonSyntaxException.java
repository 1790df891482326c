// Stand-in for gson JsonSyntaxException (as called here).
package app.core;

public final class JsonSyntaxException extends RuntimeException {
    public JsonSyntaxException(Throwable cause) {
        super(cause);
    }
}
