// Stand-in for a protobuf-lite GeneratedMessageLite.Builder (shrunk API as called here).
package app.core;

public final class s03 extends MessageBuilder2 {
    public s03(y33 defaultInstance) {
        super(defaultInstance);
    }
}
