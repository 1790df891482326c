/*
 * Protobuf-lite style message with one shared default instance, registered with LiteMessageBase
 * when the class loads. dynamicMethod answers requests by number with a flag byte, schema info, a
 * new message, a builder or the default instance.
 */
package app.core;

public final class GeneratedProtoMessage extends LiteMessageBase {
    /**
     * Field initializers run before the static block below, so the registration sees a non-null
     * instance.
     */
    private static final GeneratedProtoMessage DEFAULT_INSTANCE = new GeneratedProtoMessage();
    private int bitField;
    private Object objectValue;
    private long longValue;
    private int intValue = 0;

    static {
        LiteMessageBase.registerDefaultInstance(GeneratedProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int method, LiteMessageBase arg) {
        // The method number is shifted down by one: 1 returns byte 1, 3 schema info, 4 a new
        // message, 5 a builder and 6 the default instance; 2 and any other number throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new GeneratedProtoMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
