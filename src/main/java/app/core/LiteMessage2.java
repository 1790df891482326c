/*
 * Defines a lite protobuf message with count, limit and state fields plus a presence word, shaped
 * like ConfigMessage. Its i method gives the runtime the same kinds of objects, with
 * LiteMessageBuilder as the builder.
 */
package app.core;

public final class LiteMessage2 extends GeneratedMessageLite {
    private static final LiteMessage2 DEFAULT_INSTANCE = new LiteMessage2();
    private int bitField0_;
    private int count_;
    private int limit_;
    private int state_;

    static {
        GeneratedMessageLite.registerDefaultInstance(LiteMessage2.class, DEFAULT_INSTANCE);
    }

    // Supplies the schema, new instances and builders to the message runtime.
    @Override // app.core.GeneratedMessageLite
    public final Object i(int i, GeneratedMessageLite obj) {
        // Request 1 yields the byte 1, 3 the message info, 4 a new instance, 5 a
        // LiteMessageBuilder and 6 the default; other numbers throw NullPointerException through
        // throw null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", t70.q, "", ""});
        }
        if (i2 == 3) {
            return new LiteMessage2();
        }
        if (i2 == 4) {
            return new LiteMessageBuilder(DEFAULT_INSTANCE);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
