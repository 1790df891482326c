// Stand-in for Guava AbstractMapBasedMultimap.SortedKeySet (shrunk API as called here).
package app.core;

import java.util.SortedMap;

public class SortedKeySet extends KeySet {
    public SortedKeySet(AbstractMultimap multimap, SortedMap subMap) {
        super(multimap, subMap);
    }
}
