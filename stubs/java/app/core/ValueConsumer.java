// Stand-in for media3 Consumer (shrunk API as called here).
package app.core;

public interface ValueConsumer {
    void accept(Object value);
}
