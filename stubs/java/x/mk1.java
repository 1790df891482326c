// Stand-in for media3 ParsableByteArray (shrunk) (shrunk API as called here).
package x;

public final class mk1 {
    public byte[] a = new byte[0];
    public int b;
    public int c;

    /** Resets to the given data and limit. */
    public void L(byte[] data, int limit) {
        this.a = data;
        this.c = limit;
        this.b = 0;
    }

    /** Skips bytes. */
    public void O(int count) {
        b += count;
    }

    /** Reads an unsigned byte. */
    public int A() {
        return a[b++] & 0xFF;
    }

    /** Reads an unsigned 32-bit int. */
    public long C() {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | A();
        }
        return value;
    }

    /** Reads an unsigned 16-bit int. */
    public int H() {
        return (A() << 8) | A();
    }

    /** Reads bytes into target. */
    public void k(int offset, int length, byte[] target) {
        System.arraycopy(a, b, target, offset, length);
        b += length;
    }
}
