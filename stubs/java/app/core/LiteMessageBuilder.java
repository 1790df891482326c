// Stand-in for a protobuf-lite GeneratedMessageLite.Builder (shrunk API as called here).
package app.core;

public final class LiteMessageBuilder extends MessageBuilder2 {
    public LiteMessageBuilder(y33 defaultInstance) {
        super(defaultInstance);
    }
}
