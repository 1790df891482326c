// Stand-in for protobuf-lite UninitializedMessageException under its shrunk name (shrunk API as called here).
package app.core;

public final class jc0 extends RuntimeException {
    public jc0(String message) {
        super(message);
    }
}
