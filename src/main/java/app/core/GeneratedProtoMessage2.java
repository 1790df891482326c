/*
 * A message type with one shared default instance, registered with y33 in the static initializer.
 * The overridden i method answers numbered requests: a byte 1, a q43 built from the default
 * instance and a value table, a new instance, a factory over the default, or the default itself.
 */
package app.core;

public final class GeneratedProtoMessage2 extends y33 {

    private final static GeneratedProtoMessage2 defaultInstance = new GeneratedProtoMessage2();
    private boolean active;
    private boolean enabled;
    private boolean ready;
    private int count;
    private int flags;
    private int index;
    private int limit;
    private int size;

    @Override
    public final Object i(int i, y33 message) {
        // Shifting by one maps request 1 to case 0; for example, i=4 reaches case 3 and yields a
        // new instance. Request 2, or any number not listed, ends in throw null, which raises a
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] values = {"", "", "", ProtoConstants.VERIFIER, "", "", "", ProtoField.VERIFIER, "", ""};
                GeneratedProtoMessage2 defaultInstance = GeneratedProtoMessage2.defaultInstance;
                return new q43(defaultInstance, "", values);
            case 3:
                return new GeneratedProtoMessage2();
            case 4:
                return new MessageDefaultFactory(GeneratedProtoMessage2.defaultInstance);
            case 5:
                return GeneratedProtoMessage2.defaultInstance;
            default:
                throw null;
        }
    }

    static {
        // The static field initializer runs first, so a non-null default instance is registered.
        y33.g(GeneratedProtoMessage2.class, defaultInstance);
    }

}
