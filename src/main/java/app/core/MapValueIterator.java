/*
 * Walks a map whose values are collections and yields every element of every collection in map
 * iteration order. Mode 0 yields the elements themselves, and any other mode yields KeyValuePair
 * objects pairing each element with its key. remove deletes the last element from its collection,
 * drops the map entry once that collection is empty, and decrements the owner's size count.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapValueIterator implements Iterator {
    public final Iterator entryIterator;
    public Object currentKey;
    public Collection currentCollection;
    public Iterator valueIterator;
    public final ListKind owner;

    public final int mode;

    public MapValueIterator(ListKind owner, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.entryIterator = owner.map.entrySet().iterator();
        this.currentKey = null;
        this.currentCollection = null;
        // Starting with an empty iterator makes the first next() fetch the first map entry.
        this.valueIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext() || this.valueIterator.hasNext();
    }

    @Override
    public final Object next() {
        Object value;
        // A new entry is fetched only when the current collection is used up, so currentKey always
        // belongs to the element about to be returned.
        if (!this.valueIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.entryIterator.next();
            this.currentKey = entry.getKey();
            Collection collection = (Collection) entry.getValue();
            this.currentCollection = collection;
            this.valueIterator = collection.iterator();
        }
        Object key = this.currentKey;
        switch (this.mode) {
            case 0:
                value = this.valueIterator.next();
                break;
            default:
                value = new KeyValuePair(key, this.valueIterator.next());
                break;
        }
        return value;
    }

    @Override
    public final void remove() {
        this.valueIterator.remove();
        Collection collection = this.currentCollection;
        Objects.requireNonNull(collection);
        if (collection.isEmpty()) {
            this.entryIterator.remove();
        }
        this.owner.size--;
    }
}
