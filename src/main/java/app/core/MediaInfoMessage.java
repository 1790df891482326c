/*
 * Message type with a bit field, a duration, a width and a height. Its i method answers its y33
 * base by value of i: byte 1 for 1, a q43 built from the default instance and a field table for 3,
 * a new instance for 4, an s03 over the default for 5, and the shared default for 6.
 */
package app.core;

import app.core.q43;
import app.core.s03;
import app.core.t70;
import app.core.y33;

public final class MediaInfoMessage extends y33 {

    private int bitField;
    private long durationUs;
    private int width;
    private int height;
    private static final MediaInfoMessage DEFAULT_INSTANCE;

    @Override
    public final Object i(final int i, final y33 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q43(MediaInfoMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", t70.t, "", "", t70.l });

            case 3:
                return new MediaInfoMessage();
            case 4:
                return new s03(MediaInfoMessage.DEFAULT_INSTANCE);
            case 5:
                return MediaInfoMessage.DEFAULT_INSTANCE;
            // Any other i, including 2, throws a NullPointerException because null is thrown.
            default:
                throw null;
        }
    }

    static {
        // Creates the shared default and registers it with g when the class loads.
        g(MediaInfoMessage.class, DEFAULT_INSTANCE = new MediaInfoMessage());
    }
}
