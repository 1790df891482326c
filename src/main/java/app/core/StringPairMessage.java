/*
 * Lite message with key and value strings, a bit field and a field list. Its shared default
 * instance is registered when the class loads.
 */
package app.core;

public final class StringPairMessage extends LiteMessageBase {
    private static final StringPairMessage DEFAULT_INSTANCE = new StringPairMessage();
    private int bitField0;
    private String key = "";
    private String value = "";
    private ProtoFieldList fields = ProtoDefaults.EMPTY_FIELD_LIST;
    static {
        registerDefaultInstance(StringPairMessage.class, DEFAULT_INSTANCE);
    }


    @Override
    public final Object dynamicMethod(int i, LiteMessageBase message) {
        // Dispatches on i - 1. A value of 0 returns byte 1, 2 returns the schema info, 3 a new
        // empty message, 4 a builder seeded with the default instance, and 5 the default instance.
        // Any other value throws a NullPointerException through throw null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            }
            return new StringPairMessage();
        }
        Object[] objArr = {"", "", "", "", ProtoVerifiers.FIELD_VERIFIER};
        StringPairMessage stringPairMessage = DEFAULT_INSTANCE;
        return new MessageSchemaInfo(stringPairMessage, "", objArr);
    }
}
