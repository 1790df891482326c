// Stand-in for media3 ParsableByteArray (shrunk API as called here).
package app.core;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray(int limit) {
        this(new byte[limit], limit);
    }

    public ParsableByteArray(byte[] data) {
        this(data, data.length);
    }

    public ParsableByteArray(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }

    public void ensureCapacity(int capacity) {
        if (capacity > data.length) {
            data = Arrays.copyOf(data, capacity);
        }
    }

    /**
     * No range check here, while media3 rejects a limit below zero or above the array length.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * No range check here, while media3 rejects a position outside zero to limit, and its
     * skipBytes goes through that check.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /** Big-endian 32 bits; callers keep only values that fit an int. */
    public int readUnsignedInt() {
        // media3 returns this as a long, but here values with the top bit set come out negative.
        return (readUnsignedShort() << 16) | readUnsignedShort();
    }

    public int readUnsignedIntToInt() {
        int value = readUnsignedInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public long readLong() {
        long high = readUnsignedInt() & 0xFFFFFFFFL;
        return (high << 32) | (readUnsignedInt() & 0xFFFFFFFFL);
    }

    /** Little-endian unsigned 32 bits, as Vorbis comment lengths are stored. */
    public long readUnsignedLong() {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value |= (long) readUnsignedByte() << (8 * i);
        }
        return value;
    }

    public String readString(int length, Charset charset) {
        String text = new String(data, position, length, charset);
        position += length;
        return text;
    }
}
