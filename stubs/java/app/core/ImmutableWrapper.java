// Stand-in for a protobuf-lite GeneratedMessageLite.Builder (shrunk API as called here).
package app.core;

public final class ImmutableWrapper extends MessageBuilder2 {
    public ImmutableWrapper(y33 defaultInstance) {
        super(defaultInstance);
    }
}
