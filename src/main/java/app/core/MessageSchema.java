/*
 * Schema for one message type that pairs an unknown-field handler with a default message instance.
 * Hashing, equality and size are all read from the message's MutableMessageState, while
 * newInstance creates new messages from the default instance through dynamicMethod.
 */
package app.core;

public final class MessageSchema implements MessageSchemaInterface {
    public final UnknownFieldSetLite unknownFields;
    public final MessageLiteBase messageInfo;

    public MessageSchema(UnknownFieldSetLite unknownFieldSetLite, MessageLiteBase messageLiteBase) {
        this.unknownFields = unknownFieldSetLite;
        this.messageInfo = messageLiteBase;
    }

    @Override // app.core.MessageSchemaInterface
    public int getHashCode(GeneratedMessageLite message) {
        // getClass() here only forces a NullPointerException when messageState is null. The hash
        // is a fixed constant, so it never depends on content.
        message.messageState.getClass();
        return 506991;
    }

    @Override // app.core.MessageSchemaInterface
    public void mergeFrom(Object obj, Object obj2) {
        // Merging is delegated entirely to SchemaUtil.mergeFields.
        SchemaUtil.mergeFields(obj, obj2);
    }

    @Override // app.core.MessageSchemaInterface
    public int getSerializedSize(MessageLiteBase m) {
        MutableMessageState mutableMessageState = ((GeneratedMessageLite) m).messageState;
        // A cachedSize of -1 marks a size not yet stored. It is replaced by 0 and 0 is returned,
        // so the size stays 0 until something else stores one.
        int i = mutableMessageState.cachedSize;
        if (i == -1) {
            i = 0;
            mutableMessageState.cachedSize = 0;
        }
        return i;
    }

    @Override // app.core.MessageSchemaInterface
    public boolean isInitialized(Object obj) {
        obj.getClass();
        throw new ClassCastException();
    }

    @Override // app.core.MessageSchemaInterface
    public void writeTo(Object message, ProtoWriter writer) {
        message.getClass();
        throw new ClassCastException();
    }

    @Override // app.core.MessageSchemaInterface
    public boolean equalsMessages(GeneratedMessageLite first, GeneratedMessageLite second) {
        // Equality rests only on the two message states' equals.
        if (!first.messageState.equals(second.messageState)) {
            return false;
        }
        return true;
    }

    @Override // app.core.MessageSchemaInterface
    public void makeImmutable(Object obj) {
        this.unknownFields.getClass();
        MutableMessageState mutableMessageState = ((GeneratedMessageLite) obj).messageState;
        // Clears the state's mutable flag when it is set; a state that is already immutable is
        // left as it is.
        if (mutableMessageState.mutable) {
            mutableMessageState.mutable = false;
        }
        obj.getClass();
        throw new ClassCastException();
    }

    @Override // app.core.MessageSchemaInterface
    public GeneratedMessageLite newInstance() {
        MessageLiteBase messageLiteBase = this.messageInfo;
        // When the default instance is a GeneratedMessageLite, the new message comes from
        // dynamicMethod(4, null).
        return messageLiteBase instanceof GeneratedMessageLite ?
                (GeneratedMessageLite) ((GeneratedMessageLite) messageLiteBase).dynamicMethod(4, null) :
                (GeneratedMessageLite) ((MessageBuilder2) ((GeneratedMessageLite) messageLiteBase).dynamicMethod(5, null)).buildPartial();
    }
}
