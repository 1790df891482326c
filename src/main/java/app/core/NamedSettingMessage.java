/*
 * A message type with flags, type, name and a nested PlayerSettingsMessage; one default instance
 * is registered at class load, and dispatch serves it, new copies, a LiteMessageBuilder or its
 * MessageInfo.
 */
package app.core;

public final class NamedSettingMessage extends GeneratedMessageLite {
    private static final NamedSettingMessage DEFAULT_INSTANCE;
    private int flags;
    private PlayerSettingsMessage metadata;
    private String name;
    private int type;

    static {
        NamedSettingMessage namedSettingMessage = new NamedSettingMessage();
        DEFAULT_INSTANCE = namedSettingMessage;
        GeneratedMessageLite.registerDefaultInstance(NamedSettingMessage.class, namedSettingMessage);
    }

    public NamedSettingMessage() {
        // Sets name to an empty string so a fresh message does not hold a null name.
        this.name = "";
    }

    @Override
    public final Object dispatch(int i, GeneratedMessageLite generatedMessageLite) {
        // The request code is shifted by one here as well: i = 5 reaches case 4 and returns a
        // LiteMessageBuilder over the default instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Base64Codec.verifier, ""});
            case 3:
                return new NamedSettingMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
