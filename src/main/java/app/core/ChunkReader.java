/*
 * Reassembles length-prefixed chunks that may be split across the packets passed to consume, and
 * hands each complete chunk to the PayloadSink. The low bit of the flags argument marks a packet
 * whose first byte is an offset to where a new chunk starts. After init or seek, input is dropped
 * until such a packet arrives. Each chunk begins with a three-byte header whose 12-bit length plus
 * 3 gives its total size. When the header's top bit is set, the trailing 4 bytes are verified and
 * cut off before delivery.
 */
package app.core;

public final class ChunkReader implements MaybeCoroutineContinuationFacade {

    /**
     * Collects the current chunk. It starts at 32 bytes and grows once a header reports a larger
     * size.
     */
    public final ByteCursor buffer;
    /**
     * Bytes of the current chunk collected so far, header included; 0 means the next byte starts a
     * new header.
     */
    public int bytesRead;
    /**
     * Total chunk length, including the three header bytes.
     */
    public int chunkSize;
    public boolean hasChecksum;

    public final PayloadSink invokeSuspend;
    /**
     * Set by seek, init, a first byte of 255 or a failed check, and cleared only by a packet that
     * has the start flag.
     */
    public boolean needResync;

    public ChunkReader(PayloadSink clData) {
        this.invokeSuspend = clData;
        this.buffer = new ByteCursor(32);
    }

    @Override
    public void seek() {
        this.needResync = true;
    }

    @Override
    public void init(SampleHeader buffer, OutputTarget q, TrackSink out) {
        this.invokeSuspend.init(buffer, q, out);
        this.needResync = true;
    }

    @Override
    public void consume(int builder, ByteCursor readBits) {
        boolean startOfPacketFlag = (builder & 1) != 0;
        int position;
        if (startOfPacketFlag) {
            int offset = readBits.readUnsignedByte();
            // The offset counts from just after the offset byte; e.g. an offset byte at position 4
            // with value 5 gives 5 + 5 = 10.
            position = readBits.position + offset;
        } else {
            position = -1;
        }
        if (this.needResync) {
            if (!startOfPacketFlag) {
                return;
            }
            this.needResync = false;
            // Skip the rest of the previous chunk so the first header read here is a fresh one.
            readBits.setPosition(position);
            this.bytesRead = 0;
        }
        while (readBits.bytesLeft() > 0) {
            ByteCursor headerData = this.buffer;
            if (this.bytesRead < 3) {
                if (this.bytesRead == 0) {
                    // Peek only: the position is stepped back because this byte is copied into the
                    // header just below.
                    int imageType = readBits.readUnsignedByte();
                    readBits.setPosition(readBits.position - 1);
                    // A first byte of 255 ends chunk data for this packet; nothing more is read
                    // until the next start flag.
                    if (imageType == 255) {
                        this.needResync = true;
                        return;
                    }
                }
                // A header can straddle packets, so copy only as many bytes as are both available
                // and still missing from the three.
                int bytesToRead = Math.min(readBits.bytesLeft(), 3 - this.bytesRead);
                byte[] readOnlyData = headerData.data;
                readBits.readBytes(this.bytesRead, bytesToRead, readOnlyData);
                this.bytesRead += bytesToRead;
                if (this.bytesRead == 3) {
                    headerData.setPosition(0);
                    headerData.setLimit(3);
                    // Skip byte 0; the length is the low 4 bits of byte 1 joined with byte 2. E.g.
                    // bytes 0x81 and 0x2C give ((1 << 8) | 44) + 3 = 303, with hasChecksum true.
                    headerData.skipBytes(1);
                    int temp = headerData.readUnsignedByte();
                    int headerType = headerData.readUnsignedByte();
                    this.hasChecksum = (temp & 0x80) != 0;
                    this.chunkSize = (((temp & 0x0F) << 8) | headerType) + 3;
                    byte[] data = headerData.data;
                    if (data.length < this.chunkSize) {
                        // Grow to at least the chunk size, doubling when that is larger. The cap
                        // of 4098 equals the largest possible chunkSize, 0xFFF + 3, so it never
                        // truncates.
                        headerData.ensureCapacity(Math.min(4098, Math.max(this.chunkSize, data.length * 2)));
                    }
                }
                continue;
            }
            int bytesToRead2 = Math.min(readBits.bytesLeft(), this.chunkSize - this.bytesRead);
            byte[] data2 = headerData.data;
            readBits.readBytes(this.bytesRead, bytesToRead2, data2);
            this.bytesRead += bytesToRead2;
            if (this.bytesRead == this.chunkSize) {
                if (this.hasChecksum) {
                    // The check covers the whole chunk, including its last 4 bytes; any nonzero
                    // result drops the chunk and forces a resync.
                    if (Constants2.checksum(0, this.chunkSize, -1, headerData.data) != 0) {
                        this.needResync = true;
                        return;
                    }
                    // Hide the 4 trailing check bytes from the sink.
                    headerData.setLimit(this.chunkSize - 4);
                } else {
                    headerData.setLimit(this.chunkSize);
                }
                headerData.setPosition(0);
                this.invokeSuspend.consume(headerData);
                // Reset so the loop reads the next header from the same packet.
                this.bytesRead = 0;
            }
        }
    }
}
