// Stand-in for okhttp Http1ExchangeCodec (shrunk API as called here).
package app.core;

public class StreamOwner {
    /** State that marks a body as abandoned. */
    public static final Object CANCEL = new Object();

    public final ActiveConnection connection;
    public Object state;

    public StreamOwner(ActiveConnection connection) {
        this.connection = connection;
    }
}
