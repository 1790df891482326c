/*
 * Implements the ChildViewFinder operations with reflective field updaters that the caller passes
 * in, so each operation acts on a field of a QueueNode or SegmentHolder without locking. The lazy
 * setters do ordered stores. The three compare-and-set methods retry while the field still holds
 * the expected value. The two getAndSet methods swap in a sentinel and hand back what was there.
 * Which field each updater reaches is fixed by whoever builds them.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicNodeUpdaters extends ChildViewFinder {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater itemUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;

    public AtomicNodeUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater itemUpdater, AtomicReferenceFieldUpdater stateUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.itemUpdater = itemUpdater;
        this.stateUpdater = stateUpdater;
    }

    @Override // app.core.ChildViewFinder
    public final void lazySetNext(QueueNode queueNode, QueueNode queueNode2) {
        // lazySet writes without a full fence, so other threads may see the new link a little
        // later; writes made before it still become visible first.
        this.nextUpdater.lazySet(queueNode, queueNode2);
    }

    @Override // app.core.ChildViewFinder
    public final void lazySetThread(QueueNode queueNode, Thread thread) {
        this.threadUpdater.lazySet(queueNode, thread);
    }

    @Override // app.core.ChildViewFinder
    public final boolean casItem(SegmentHolder segmentHolder, Waiter waiter, Waiter value) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.itemUpdater;
            // A successful swap returns at once; the loop retries only while the field still holds
            // the expected waiter and returns false once another thread has changed it.
            if (atomicReferenceFieldUpdater.compareAndSet(segmentHolder, waiter, value)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(segmentHolder) == waiter);
        return false;
    }

    @Override // app.core.ChildViewFinder
    public final boolean casState(SegmentHolder segmentHolder, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(segmentHolder, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(segmentHolder) == obj);
        return false;
    }

    @Override // app.core.ChildViewFinder
    public final boolean casNext(SegmentHolder segmentHolder, QueueNode queueNode, QueueNode queueNode2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            // This compare-and-set goes through headUpdater, not nextUpdater, so it works on the
            // same field that getAndSetNext swaps.
            atomicReferenceFieldUpdater = this.headUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(segmentHolder, queueNode, queueNode2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(segmentHolder) == queueNode);
        return false;
    }

    @Override // app.core.ChildViewFinder
    public final Waiter getAndSetItem(SegmentHolder segmentHolder) {
        // Leaves Waiter.sentinel in the item field and returns the previous value, so a later
        // casItem that expects that old value fails.
        return (Waiter) this.itemUpdater.getAndSet(segmentHolder, Waiter.sentinel);
    }

    @Override // app.core.ChildViewFinder
    public final QueueNode getAndSetNext(SegmentHolder segmentHolder) {
        // Same swap on the headUpdater field with QueueNode.sentinel; a casNext that expects the
        // node taken here then returns false.
        return (QueueNode) this.headUpdater.getAndSet(segmentHolder, QueueNode.sentinel);
    }
}
