// Stand-in for protobuf-lite GeneratedMessageLite under its shrunk name (shrunk API as called here).
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public abstract class y33 extends MessageLiteBase {
    static final ConcurrentHashMap<Class<?>, y33> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public MutableMessageState messageState = new MutableMessageState();

    // Generated operation by id: 1 memoized isInitialized, 3 message info, 4 new instance,
    // 5 new builder, 6 default instance.
    public abstract Object i(int method, y33 arg);

    // Registers the default instance, which is frozen first.
    public static void g(Class<?> cls, y33 defaultInstance) {
        defaultInstance.k();
        DEFAULT_INSTANCES.put(cls, defaultInstance);
    }

    public static void registerDefaultInstance(Class<?> cls, y33 defaultInstance) {
        g(cls, defaultInstance);
    }

    public static void registerDefault(Class<?> cls, y33 defaultInstance) {
        g(cls, defaultInstance);
    }

    // Whether the message may still change.
    public final boolean j() {
        return this.messageState.mutable;
    }

    // Freezes the message.
    public final void k() {
        this.messageState.mutable = false;
    }

    // A new builder for this message type.
    public final Object d() {
        return i(5, null);
    }

    @Override
    public int computeSchemaSize(MessageSchemaInterface schema) {
        return schema.getSerializedSize(this);
    }

    @Override
    public int getSerializedSize() {
        int size = this.messageState.cachedSize;
        return size == -1 ? 0 : size;
    }
}
