/*
 * Presents the key/value pairs of an ImmutableMapData as a read-only indexed list of entries,
 * building each entry when it is requested.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryList extends AbstractEntryView {
    public final ImmutableMapData map;

    public EntryList(ImmutableMapData immutableMapData) {
        this.map = immutableMapData;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int i) {
        MediaUtils.checkElementIndex(i, this.map.size);
        // Entry i sits at slots 2i and 2i+1 of the flat array, so for i = 3 the key is at 6 and
        // the value at 7; the index is checked against map.size first, and a null key or value
        // throws.
        Object obj = this.map.entries[i + i];
        Objects.requireNonNull(obj);
        Object obj2 = this.map.entries[i + i + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
