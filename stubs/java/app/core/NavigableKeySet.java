// Stand-in for Guava AbstractMapBasedMultimap.NavigableKeySet (shrunk API as called here).
package app.core;

import java.util.NavigableMap;

public final class NavigableKeySet extends SortedKeySet {
    public NavigableKeySet(AbstractMultimap multimap, NavigableMap subMap) {
        super(multimap, subMap);
    }
}
