// Stand-in for okio Buffer (shrunk API as called here): bytes held in a ring of pooled segments.
package app.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class Buffer2 {
    public Segment head;
    public long size;

    /** Returns a tail segment with room for at least minimumCapacity bytes. */
    public final Segment writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > 8192) {
            throw new IllegalArgumentException("unexpected capacity");
        }
        if (head == null) {
            Segment segment = SegmentPool.take();
            segment.next = segment;
            segment.prev = segment;
            head = segment;
            return segment;
        }
        Segment tail = head.prev;
        if (tail.limit + minimumCapacity > 8192 || !tail.owner) {
            Segment segment = SegmentPool.take();
            tail.push(segment);
            tail = segment;
        }
        return tail;
    }

    public final void write(byte[] source, int byteCount) {
        int offset = 0;
        while (offset < byteCount) {
            Segment tail = writableSegment(1);
            int toCopy = Math.min(byteCount - offset, 8192 - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            offset += toCopy;
            tail.limit += toCopy;
        }
        size += byteCount;
    }

    public final void skip(long byteCount) {
        while (byteCount > 0) {
            if (head == null) {
                // Running out of bytes throws IllegalStateException in this stub, where okio's
                // Buffer throws EOFException.
                throw new IllegalStateException("buffer exhausted");
            }
            int toSkip = (int) Math.min(byteCount, head.limit - head.pos);
            size -= toSkip;
            byteCount -= toSkip;
            head.pos += toSkip;
            if (head.pos == head.limit) {
                Segment done = head;
                head = done.pop();
                SegmentPool.recycle(done);
            }
        }
    }

    /** Removes every byte and decodes them as UTF-8. */
    public final String readUtf8() throws IOException {
        byte[] bytes = new byte[(int) size];
        int offset = 0;
        while (head != null) {
            int count = head.limit - head.pos;
            System.arraycopy(head.data, head.pos, bytes, offset, count);
            offset += count;
            skip(count);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
