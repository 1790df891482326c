/*
 * Holds a slice of a byte array, readable from pos up to limit, and links into a circular doubly
 * linked list through next and prev. Segments built by the no-argument constructor own a fresh
 * 8192-byte array, start with pos and limit at 0, and may be written to. Segments built from an
 * existing array never own it. share() lets two segments read one array, and writeTo moves bytes
 * into an owned sink, compacting the sink when the bytes would not fit at its end.
 */
package app.core;

public final class Segment {
    public final byte[] data;
    public final boolean owner;
    public boolean shared;
    public int pos;
    public int limit;
    public Segment next;
    public Segment prev;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared) {
        WindowUtils.checkParameter(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    public final Segment pop() {
        Segment next = this.next;
        // A segment whose next is itself is the only one in its ring, so null is returned for it.
        Segment result = next != this ? next : null;
        Segment prev = this.prev;
        WindowUtils.checkNotNull(prev);
        prev.next = this.next;
        Segment following = this.next;
        WindowUtils.checkNotNull(following);
        following.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    public final void push(Segment segment) {
        WindowUtils.checkParameter(segment, "segment");
        segment.prev = this;
        segment.next = this.next;
        Segment next = this.next;
        WindowUtils.checkNotNull(next);
        next.prev = segment;
        this.next = segment;
    }

    public final Segment share() {
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true);
    }

    public final void writeTo(Segment sink, int byteCount) {
        WindowUtils.checkParameter(sink, "sink");
        byte[] sinkData = sink.data;
        if (!sink.owner) {
            throw new IllegalStateException("only owner can write");
        }
        int sinkLimit = sink.limit;
        // Example: a sink with pos 100 and limit 8000 receiving 200 bytes would need 8200 at the
        // end but only 8100 counting from pos. The unread bytes therefore move to index 0, limit
        // becomes 7900, and the copy ends at 8100. A shared sink is never compacted, because
        // another segment reads the same array.
        if (sinkLimit + byteCount > 8192) {
            if (sink.shared) {
                throw new IllegalArgumentException();
            }
            int sinkPos = sink.pos;
            if ((sinkLimit + byteCount) - sinkPos > 8192) {
                throw new IllegalArgumentException();
            }
            // Shift the unread bytes of the sink to the start of its array
            ArrayUtils.copy(0, sinkPos, sinkLimit, sinkData, sinkData);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }
        ArrayUtils.copy(sink.limit, this.pos, this.pos + byteCount, this.data, sinkData);
        sink.limit += byteCount;
        this.pos += byteCount;
    }
}
