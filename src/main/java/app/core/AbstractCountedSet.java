/*
 * Makes a set's size always equal elementCount, which each subclass supplies; size is final, so
 * subclasses cannot make the two differ.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractCountedSet extends AbstractSet implements Set, ClosableIterator {
    @Override
    public final int size() {
        return elementCount();
    }

    public abstract int elementCount();

    public AbstractCountedSet() {
    }

    public AbstractCountedSet(int unused) {
    }
}
