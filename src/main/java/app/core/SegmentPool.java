/*
 * Keeps recycled Segment objects in a small array of lock-free stacks so that take can reuse a
 * segment instead of allocating one. Each thread picks its stack by masking its thread id. A
 * bucket holds the stack's head: a caller claims it by swapping in LOCK and releases it by storing
 * the new head. A caller that finds LOCK already there skips pooling, or allocates a new segment.
 * The head's limit field also holds the byte total of its whole stack.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    // Marks a bucket that is in use by another caller.
    public static final Segment LOCK = new Segment(new byte[0], 0, 0, false);
    public static final int HASH_BUCKET_COUNT;
    public static final AtomicReference[] hashBuckets;

    public static final void recycle(Segment segment) {
        WindowUtils.checkNotNullParameter(segment, "segment");
        // Only unlinked segments may be pooled, and shared segments are never pooled.
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (segment.shared) {
            return;
        }
        int i = (int) (Thread.currentThread().getId() & (HASH_BUCKET_COUNT - 1));
        AtomicReference atomicReference = hashBuckets[i];
        Segment lock = LOCK;
        Segment first = (Segment) atomicReference.getAndSet(lock);
        if (first == lock) {
            return;
        }
        int firstLimit = first != null ? first.limit : 0;
        // Caps each bucket at 65536 bytes. Head limits run 8192, 16384 and so on, so a bucket
        // holds at most eight segments. A full bucket gets its old head back and the segment is
        // dropped.
        if (firstLimit >= 65536) {
            atomicReference.set(first);
            return;
        }
        segment.next = first;
        segment.pos = 0;
        // The new head records the running total, first.limit + 8192, in its own limit, and pos is
        // reset for reuse.
        segment.limit = firstLimit + 8192;
        atomicReference.set(segment);
    }

    public static final Segment take() {
        int i = (int) (Thread.currentThread().getId() & (HASH_BUCKET_COUNT - 1));
        AtomicReference atomicReference = hashBuckets[i];
        Segment lock = LOCK;
        Segment first = (Segment) atomicReference.getAndSet(lock);
        // Another caller holds this bucket, so a new segment is allocated instead of waiting; the
        // LOCK stays in place for its owner to replace.
        if (first == lock) {
            return new Segment();
        }
        if (first == null) {
            atomicReference.set(null);
            return new Segment();
        }
        // Pops the head: the bucket gets the next segment back, and limit 0 clears the byte total
        // the head carried.
        atomicReference.set(first.next);
        first.next = null;
        first.limit = 0;
        return first;
    }

    static {
        // The result is a power of two, so id & (count - 1) always lands in range. It is the
        // largest power of two not above 2*cpus-1: 4 for 3 or 4 processors, 1 for a single one.
        int i = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        HASH_BUCKET_COUNT = i;
        AtomicReference[] buckets = new AtomicReference[i];
        for (int i2 = 0; i2 < i; i2++) {
            buckets[i2] = new AtomicReference();
        }
        hashBuckets = buckets;
    }
}
