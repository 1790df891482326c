/*
 * Keeps a schema, a descriptor string and an object table, and reads an integer flags value from
 * the first chars of the string.
 */
package app.core;

public final class MessageInfo {
    public final MessageLiteBase schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(MessageLiteBase schema, String info, Object[] objects) {
        this.schema = schema;
        this.info = info;
        this.objects = objects;
        // An empty string throws from charAt(0). Example: a first char of 5 gives flags 5. The
        // chars 0xD801 then 0x0002 give 0x1801 | (2 << 13) = 22529.
        char c = info.charAt(0);
        if (c < '\ud800') {
            this.flags = c;
            return;
        }
        // Values at or above 0xD800 carry 13 bits each and continue into the next char
        int i = c & 8191;
        int i2 = 1;
        int i3 = 13;
        while (true) {
            int i4 = i2 + 1;
            char charAt = info.charAt(i2);
            if (charAt < '\ud800') {
                this.flags = (charAt << i3) | i;
                return;
            } else {
                i |= (charAt & 8191) << i3;
                i3 += 13;
                i2 = i4;
            }
        }
    }

    /**
     * Bit 0 is checked first: flags 5 gives 1. Otherwise bit 2 gives 3 (flags 4), and neither bit
     * gives 2 (flags 0).
     */
    public final int getFieldType() {
        if ((this.flags & 1) != 0) {
            return 1;
        }
        return (this.flags & 4) == 4 ? 3 : 2;
    }
}
