// Stand-in for protobuf-lite ByteString (shrunk API as called here).
package app.core;

public abstract class ByteSequence {
    public final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data;
    }

    public abstract byte byteAt(int index);

    public abstract byte unsafeByteAt(int index);

    public abstract int size();

    // Rejects a negative length.
    public static int checkLength(int length) {
        if (length < 0) {
            throw new IllegalArgumentException("Length too small: " + length);
        }
        return length;
    }
}
