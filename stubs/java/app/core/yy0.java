// Stand-in for Guava Lists.TransformingSequentialList under its shrunk name (shrunk API as called here).
package app.core;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class yy0 extends AbstractSequentialList {
    public final List from;
    public final Mapper j;

    public yy0(List from, Mapper function) {
        this.from = from;
        this.j = function;
    }

    @Override
    public ListIterator listIterator(int index) {
        return new MappingListIterator(this, this.from.listIterator(index), 0);
    }

    @Override
    public int size() {
        return this.from.size();
    }
}
