// Stand-in for protobuf-lite ProtobufArrayList (shrunk API as called here).
package app.core;

import java.util.AbstractList;
import java.util.Arrays;

public class GrowableList extends AbstractList implements ProtoList, PrimitiveList, ProtoFieldList {
    public static final GrowableList EMPTY = new GrowableList(new Object[0], 0);

    static {
        EMPTY.mutable = false;
    }
    public static final GrowableList m = EMPTY;

    public Object[] elements;
    public int count;
    public boolean mutable = true;

    public GrowableList(Object[] elements, int count) {
        this.elements = elements;
        this.count = count;
    }

    @Override
    public ProtoList withCapacity(int capacity) {
        // Protobuf's list throws IllegalArgumentException when the capacity asked for is below the
        // current size, but this stub silently grows the capacity to the size instead.
        return new GrowableList(Arrays.copyOf(this.elements, Math.max(capacity, this.count)), this.count);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.count) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.count);
        }
        return this.elements[index];
    }

    @Override
    public int size() {
        return this.count;
    }

    private void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        if (index < 0 || index > this.count) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.count);
        }
        if (this.count == this.elements.length) {
            this.elements = Arrays.copyOf(this.elements, Math.max(this.count * 3 / 2 + 1, 10));
        }
        System.arraycopy(this.elements, index, this.elements, index + 1, this.count - index);
        this.elements[index] = element;
        this.count++;
        this.modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        Object old = get(index);
        this.elements[index] = element;
        return old;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        Object old = get(index);
        System.arraycopy(this.elements, index + 1, this.elements, index, this.count - index - 1);
        this.elements[--this.count] = null;
        this.modCount++;
        return old;
    }
}
