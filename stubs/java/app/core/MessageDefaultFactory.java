// Stand-in for a protobuf-lite GeneratedMessageLite.Builder (shrunk API as called here).
package app.core;

public final class MessageDefaultFactory extends MessageBuilder2 {
    public MessageDefaultFactory(y33 defaultInstance) {
        super(defaultInstance);
    }
}
