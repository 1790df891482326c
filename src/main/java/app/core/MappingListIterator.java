/*
 * Wraps a ListIterator held by pd2 and maps each element through the j function of the source
 * list, which is read as a yy0 when mode is 0 and as a zy0 otherwise. Navigation and index queries
 * pass straight to the wrapped iterator, while add and set throw UnsupportedOperationException, so
 * elements cannot be inserted or replaced through it.
 */
package app.core;

import java.util.AbstractList;
import java.util.ListIterator;

import app.core.pd2;
import app.core.yy0;
import app.core.zy0;

public final class MappingListIterator extends pd2 implements ListIterator {
    public final int mode;
    public final AbstractList source;

    public MappingListIterator(final AbstractList sourceList, ListIterator iterator, final int mode) {
        super(iterator);
        this.mode = mode;
        this.source = sourceList;
    }

    @Override
    public final Object a(final Object value) {
        // source must have the type this mode expects, or the cast throws ClassCastException.
        switch (mode) {
            case 0:
                return ((yy0) this.source).j.apply(value);
            default:
                return ((zy0) this.source).j.apply(value);
        }
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) i).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) i).nextIndex();
    }

    @Override
    public final Object previous() {
        // The element reached going backwards is also passed through a before it is returned.
        return this.a(((ListIterator) this.i).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) i).previousIndex();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
