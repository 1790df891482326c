// Stand-in for a protobuf-lite GeneratedMessageLite.Builder (shrunk API as called here).
package app.core;

public final class ds2 extends MessageBuilder2 {
    public ds2(y33 defaultInstance) {
        super(defaultInstance);
    }
}
