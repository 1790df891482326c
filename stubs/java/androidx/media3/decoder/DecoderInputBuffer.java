// Stand-in for media3 DecoderInputBuffer (shrunk API as called here).
package androidx.media3.decoder;

import java.nio.ByteBuffer;

import app.core.CryptoInfo;

public class DecoderInputBuffer {
    public final int bufferReplacementMode;
    public final CryptoInfo cryptoInfo = new CryptoInfo();
    public ByteBuffer data;
    public ByteBuffer supplementalData;
    public long timeUs;
    public int flags;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public final boolean isEncrypted() {
        return (flags & 0x40000000) != 0;
    }

    public final boolean hasSupplementalData() {
        return (flags & 0x10000000) != 0;
    }

    /**
     * Always grows into a heap buffer and ignores bufferReplacementMode; media3 throws when
     * replacement is disabled and allocates direct buffers in direct mode.
     */
    public void ensureSpaceForWrite(int length) {
        if (data == null || data.capacity() - data.position() < length) {
            ByteBuffer bigger = ByteBuffer.allocate((data == null ? 0 : data.position()) + length);
            if (data != null) {
                data.flip();
                bigger.put(data);
            }
            data = bigger;
        }
    }

    public void resetSupplementalData(int length) {
        if (supplementalData == null || supplementalData.capacity() < length) {
            supplementalData = ByteBuffer.allocate(length);
        } else {
            supplementalData.clear();
        }
    }
}
