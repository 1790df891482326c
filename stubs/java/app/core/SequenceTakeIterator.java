// Stand-in for Kotlin TakeSequence's iterator (shrunk API as called here).
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceTakeIterator implements Iterator {
    public int left;
    public final Iterator iterator;

    public SequenceTakeIterator(SequenceTake take) {
        this.left = take.count;
        this.iterator = take.sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.left > 0 && this.iterator.hasNext();
    }

    @Override
    public Object next() {
        if (this.left == 0) {
            throw new NoSuchElementException();
        }
        this.left--;
        return this.iterator.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
