// Stand-in for Guava Lists.TransformingRandomAccessList under its shrunk name (shrunk API as called here).
package app.core;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Unlike Guava, remove(int) is not overridden, so AbstractList throws
 * UnsupportedOperationException instead of removing from the backing list.
 */
public final class zy0 extends AbstractList implements RandomAccess {
    public final List from;
    public final Mapper j;

    public zy0(List from, Mapper function) {
        this.from = from;
        this.j = function;
    }

    @Override
    public Object get(int index) {
        return this.j.apply(this.from.get(index));
    }

    @Override
    public ListIterator listIterator(int index) {
        return new MappingListIterator(this, this.from.listIterator(index), 1);
    }

    @Override
    public int size() {
        return this.from.size();
    }
}
