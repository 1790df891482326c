/*
 * A message type with two int fields. Its single default instance is created and registered with
 * GeneratedMessageLite at class load, and dispatch answers numbered requests with that instance, a
 * new instance, a wrapper or its MessageInfo.
 */
package app.core;

public final class EnumOptionMessage extends GeneratedMessageLite {
    private static final EnumOptionMessage DEFAULT_INSTANCE;
    private int count;
    private int flags;

    static {
        EnumOptionMessage enumOptionMessage = new EnumOptionMessage();
        DEFAULT_INSTANCE = enumOptionMessage;
        GeneratedMessageLite.registerDefaultInstance(EnumOptionMessage.class, enumOptionMessage);
    }

    @Override
    public final Object dispatch(int i, GeneratedMessageLite generatedMessageLite) {
        // The request code is shifted down by one, so i = 4 reaches case 3 and returns a fresh
        // empty message; codes without a case, such as i = 2, throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", OptionVerifier.verifier});
            case 3:
                return new EnumOptionMessage();
            case 4:
                return new ImmutableWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
