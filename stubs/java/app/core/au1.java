// Stand-in for Guava ImmutableList under its shrunk name (shrunk API as called here).
package app.core;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ListIterator;
import java.util.RandomAccess;

public class au1<E> extends AbstractList<E> implements RandomAccess, Serializable {
    /** The empty list. */
    public static final au1 m = new au1(new Object[0]);

    public final Object[] items;
    /** The size. */
    public final int l;

    public au1(Object[] items) {
        this.items = items.clone();
        this.l = items.length;
    }

    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return l;
    }

    /**
     * Accepts any start index unchecked, unlike Guava, which rejects one outside zero to size.
     */
    @Override
    public Cursor listIterator(int index) {
        return new Cursor(this, index);
    }

    /** An unmodifiable list iterator. */
    public static final class Cursor implements c0, ListIterator {
        public final au1 list;
        public int index;

        public Cursor(au1 list, int index) {
            this.list = list;
            this.index = index;
        }

        @Override
        public boolean hasNext() {
            return index < list.l;
        }

        /**
         * Past the end this throws ArrayIndexOutOfBoundsException from the array, where Guava
         * throws NoSuchElementException.
         */
        @Override
        public Object next() {
            return list.get(index++);
        }

        @Override
        public boolean hasPrevious() {
            return index > 0;
        }

        @Override
        public Object previous() {
            return list.get(--index);
        }

        @Override
        public int nextIndex() {
            return index;
        }

        @Override
        public int previousIndex() {
            return index - 1;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void set(Object o) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void add(Object o) {
            throw new UnsupportedOperationException();
        }
    }
}
