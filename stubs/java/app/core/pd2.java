// Stand-in for Guava TransformedIterator under its shrunk name (shrunk API as called here).
package app.core;

import java.util.Iterator;

public abstract class pd2 implements Iterator {
    public final Iterator i;

    public pd2(Iterator backing) {
        this.i = backing;
    }

    // Transforms one element of the backing iterator.
    public abstract Object a(Object from);

    @Override
    public final boolean hasNext() {
        return this.i.hasNext();
    }

    @Override
    public final Object next() {
        return a(this.i.next());
    }

    @Override
    public final void remove() {
        this.i.remove();
    }
}
