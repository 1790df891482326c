// Stand-in for Guava AbstractMapBasedMultimap (shrunk API as called here).
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public abstract class AbstractMultimap extends AbstractMultimap2 {
    public transient Map map;
    public transient int totalSize;

    public AbstractMultimap(Map map) {
        this.map = map;
    }

    // A new, empty collection for one key's values.
    public abstract Collection createCollection();

    // A live view of all values, key by key.
    @Override
    public Collection createValues() {
        return new java.util.AbstractCollection() {
            @Override
            public Iterator iterator() {
                java.util.ArrayList values = new java.util.ArrayList();
                for (Object collection : map.values()) {
                    values.addAll((Collection) collection);
                }
                return values.iterator();
            }

            @Override
            public int size() {
                return totalSize;
            }
        };
    }

    // Key/value entries, one per value.
    @Override
    public Iterator createEntryIterator() {
        java.util.ArrayList entries = new java.util.ArrayList();
        for (Object o : this.map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            for (Object value : (Collection) entry.getValue()) {
                entries.add(new java.util.AbstractMap.SimpleImmutableEntry(entry.getKey(), value));
            }
        }
        return entries.iterator();
    }
}
