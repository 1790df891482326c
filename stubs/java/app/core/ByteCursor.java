// Stand-in for media3 ParsableByteArray (shrunk API as called here).
package app.core;

import java.util.Arrays;

/**
 * setPosition, setLimit and skipBytes skip media3's range checks here, so out-of-range values are
 * accepted.
 */
public final class ByteCursor {
    public byte[] data;
    public int position;
    public int limit;

    public ByteCursor() {
        this(0);
    }

    public ByteCursor(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public void readBytes(int offset, int length, byte[] target) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }

    public void ensureCapacity(int capacity) {
        if (capacity > data.length) {
            data = Arrays.copyOf(data, capacity);
        }
    }
}
