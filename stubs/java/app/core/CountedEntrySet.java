// Stand-in for Guava ImmutableMultiset.EntrySet (shrunk API as called here).
package app.core;

import java.util.AbstractMap;
import java.util.Iterator;

public final class CountedEntrySet extends ImmutableSetBase {
    public final IntCountList multiset;

    public CountedEntrySet(IntCountList multiset) {
        this.multiset = multiset;
    }

    @Override
    public Iterator iterator() {
        CountMap counts = this.multiset.counts;
        java.util.ArrayList entries = new java.util.ArrayList();
        for (int i = 0; i < counts.size; i++) {
            // Entries are Map entries with an Integer count, where Guava yields Multiset.Entry
            // objects.
            entries.add(new AbstractMap.SimpleImmutableEntry(counts.keys[i], counts.values[i]));
        }
        return entries.iterator();
    }

    @Override
    public int size() {
        return this.multiset.counts.size;
    }
}
