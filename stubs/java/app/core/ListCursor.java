// Stand-in for Guava's ImmutableList list iterator (shrunk API as called here).
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Only steps forward and never checks startIndex, unlike Guava's list iterator, which throws on an
 * out-of-range start.
 */
public final class ListCursor implements Iterator {
    public final List list;
    public int position;

    public ListCursor(List list, int startIndex) {
        this.list = list;
        this.position = startIndex;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }
}
