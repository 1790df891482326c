/*
 * Message type with a bit field, a timestamp and a name that starts empty. Its i method answers
 * its y33 base: byte 1 for 1, a q43 field table for 3, a new instance for 4, a ds2 over the
 * default for 5 and the default for 6. The default is registered with g when the class loads.
 */
package app.core;

import app.core.ds2;
import app.core.q43;
import app.core.y33;

public final class StringLongMessage extends y33 {

    private int bitField;
    private long timestamp;
    private String name = "";
    private static final StringLongMessage DEFAULT_INSTANCE;

    @Override
    public final Object i(final int i, final y33 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q43(StringLongMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });

            case 3:
                return new StringLongMessage();
            case 4:
                return new ds2(StringLongMessage.DEFAULT_INSTANCE);
            case 5:
                return StringLongMessage.DEFAULT_INSTANCE;
            default:
                // Any other i, including 2, throws a NullPointerException because null is thrown.
                throw null;
        }
    }

    static {
        g(StringLongMessage.class, DEFAULT_INSTANCE = new StringLongMessage());
    }
}
