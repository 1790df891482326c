// Stand-in for protobuf-lite Schema (shrunk API as called here).
package app.core;

/**
 * Per-message operations: hashing, merging, sizing, writing, equality and freezing.
 */
public interface MessageSchemaInterface {
    int getHashCode(GeneratedMessageLite message);

    void mergeFrom(Object message, Object other);

    int getSerializedSize(MessageLiteBase message);

    boolean isInitialized(Object message);

    void writeTo(Object message, ProtoWriter writer);

    boolean equalsMessages(GeneratedMessageLite first, GeneratedMessageLite second);

    void makeImmutable(Object message);

    GeneratedMessageLite newInstance();
}
