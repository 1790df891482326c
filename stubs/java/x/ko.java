// Stand-in for media3 ParsableBitArray (shrunk) (shrunk API as called here).
package x;

public final class ko {
    public byte[] a = new byte[0];
    public int b;
    public int c;
    public int d;

    /** Resets to the given data and byte limit. */
    public void p(byte[] data, int limit) {
        this.a = data;
        this.b = 0;
        this.c = 0;
        this.d = limit;
    }

    /** Skips bits. */
    public void t(int count) {
        int bits = b * 8 + c + count;
        b = bits / 8;
        c = bits % 8;
    }

    /** Reads up to 32 bits, high bit first. */
    public int i(int count) {
        int value = 0;
        for (int n = 0; n < count; n++) {
            int bit = (a[b] >> (7 - c)) & 1;
            value = (value << 1) | bit;
            c++;
            if (c == 8) {
                c = 0;
                b++;
            }
        }
        return value;
    }
}
