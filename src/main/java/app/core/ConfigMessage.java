/*
 * Defines a small lite protobuf message. Each setter records the field's presence in bitField0_.
 * The method i answers the message runtime's requests for the schema, a new instance, a builder or
 * the shared default instance.
 */
package app.core;

public final class ConfigMessage extends GeneratedMessageLite {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int bitField0_;
    private boolean enabled_;
    private int limit_;
    private int state_;
    private int count_;
    private long timestamp_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public final void setCount(int i) {
        // Presence bits are state 1, count 2, limit 4, enabled 8 and timestamp 16; each setter ORs
        // in its own bit and never clears another.
        this.bitField0_ |= 2;
        this.count_ = i;
    }

    public final void setLimit(int i) {
        this.bitField0_ |= 4;
        this.limit_ = i;
    }

    public final void setEnabled(boolean z) {
        this.bitField0_ |= 8;
        this.enabled_ = z;
    }

    public final void setTimestamp(long j) {
        this.bitField0_ |= 16;
        this.timestamp_ = j;
    }

    public final void setState(int i) {
        // Stores one less than the argument, so setState(3) keeps 2 in state_.
        this.state_ = i - 1;
        this.bitField0_ |= 1;
    }

    // Supplies the schema, new instances and builders to the message runtime.
    @Override // app.core.GeneratedMessageLite
    public final Object i(int i, GeneratedMessageLite obj) {
        // Requests are shifted down by one: 1 returns the byte 1, 3 the message info, 4 a new
        // message, 5 a builder and 6 the shared default. 2 and any other number reach throw null,
        // which raises NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", t70.z, "", "", "", ""});
        }
        if (i2 == 3) {
            return new ConfigMessage();
        }
        if (i2 == 4) {
            return new ContentWrapper(DEFAULT_INSTANCE);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }

    public static ContentWrapper newBuilder() {
        return (ContentWrapper) DEFAULT_INSTANCE.d();
    }
}
