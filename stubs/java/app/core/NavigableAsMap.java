// Stand-in for Guava AbstractMapBasedMultimap.NavigableAsMap (shrunk API as called here).
package app.core;

import java.util.NavigableMap;

public final class NavigableAsMap extends SortedAsMap {
    public NavigableAsMap(AbstractMultimap multimap, NavigableMap submap) {
        super(multimap, submap);
    }
}
