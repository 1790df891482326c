/*
 * Decompresses bytes from a buffered source through a java.util.zip.Inflater into a sink Buffer.
 * Each read gives the inflater the source buffer's head segment and inflates into the sink's
 * writable tail segment. It then skips exactly the input bytes the inflater consumed, so
 * inputRemaining tracks what the inflater still holds. close ends the inflater and closes the
 * source once.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source {
    public final RealBufferedSource source;
    public final Inflater inflater;
    public int inputRemaining;
    public boolean closed;

    public InflaterSource(RealBufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override // app.core.Source
    public long m(long byteCount, Buffer sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        while (byteCount >= 0) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            long bytesRead;
            if (byteCount != 0) {
                try {
                    boolean z = false;
                    Segment segmentWritableSegment = sink.writableSegment(1);
                    // Output is capped by both byteCount and the free room left in the 8192-byte
                    // segment.
                    int iMin = (int) Math.min(byteCount, 8192 - segmentWritableSegment.limit);
                    // New input is given only after the inflater has used up its previous input,
                    // so no byte is fed twice.
                    if (this.inflater.needsInput() && !this.source.exhausted()) {
                        z = true;
                    }
                    if (z) {
                        Segment segment = this.source.bufferField.head;
                        Intrinsics.checkNotNull(segment);
                        int i = segment.limit;
                        int i2 = segment.pos;
                        int i3 = i - i2;
                        this.inputRemaining = i3;
                        this.inflater.setInput(segment.data, i2, i3);
                    }
                    int iInflate = this.inflater.inflate(segmentWritableSegment.data, segmentWritableSegment.limit, iMin);
                    // Release the input bytes the inflater has consumed.
                    int held = this.inputRemaining;
                    if (held != 0) {
                        // Example: 100 bytes were given and the inflater still holds 30, so 70 are
                        // skipped from the source and 30 stay counted.
                        int remaining = held - this.inflater.getRemaining();
                        this.inputRemaining -= remaining;
                        this.source.skip(remaining);
                    }
                    if (iInflate > 0) {
                        segmentWritableSegment.limit += iInflate;
                        sink.size = sink.size + iInflate;
                        bytesRead = iInflate;
                    } else {
                        // A segment taken for this read that stayed empty is returned to the pool,
                        // so the sink keeps no empty tail.
                        if (segmentWritableSegment.pos == segmentWritableSegment.limit) {
                            sink.head = segmentWritableSegment.pop();
                            SegmentPool.recycle(segmentWritableSegment);
                        }
                        bytesRead = 0L;
                    }
                } catch (DataFormatException e) {
                    throw new IOException(e);
                }
            } else {
                bytesRead = 0L;
            }
            if (bytesRead > 0) {
                return bytesRead;
            }
            if (this.inflater.finished() || this.inflater.needsDictionary()) {
                return -1L;
            }
            // No output, an unfinished stream and no input left mean the compressed data was cut
            // off.
            if (this.source.exhausted()) {
                throw new EOFException("source exhausted prematurely");
            }
        }
        // Reached only when byteCount is negative.
        throw new IllegalArgumentException(IoUtils.byteCountMessage(byteCount, "byteCount < 0: ").toString());
    }

    @Override // app.core.Source
    public Timeout timeout() {
        return this.source.source.timeout();
    }

    @Override // app.core.Source
    public void close() throws IOException {
        // Repeated close calls do nothing.
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }
}
