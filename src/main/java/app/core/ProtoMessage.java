/*
 * A lite protobuf message with four private fields. Its single default instance is made and
 * registered when the class loads, and i dispatches on a method code.
 */
package app.core;

public final class ProtoMessage extends GeneratedMessageLite {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int zzb;
    private long zzd;
    private long zze;
    private int zzf;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    @Override // app.core.GeneratedMessageLite
    public final Object i(int i, GeneratedMessageLite generatedMessageLite) {
        // Codes 1, 3, 4, 5 and 6 return the byte 1, the message info, a new instance, a builder
        // and the default instance, in that order. Any other code throws.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (i2 == 3) {
            return new ProtoMessage();
        }
        if (i2 != 4) {
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            throw null;
        }
        return new LiteMessageBuilder(DEFAULT_INSTANCE);
    }
}
