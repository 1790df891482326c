// Stand-in for media3 Consumer (shrunk API as called here).
package app.core;

public interface RemoteCall {
    void accept(Object value);
}
