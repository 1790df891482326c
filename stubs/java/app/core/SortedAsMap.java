// Stand-in for Guava AbstractMapBasedMultimap.SortedAsMap (shrunk API as called here).
package app.core;

import java.util.SortedMap;

public class SortedAsMap extends AsMap {
    public SortedAsMap(AbstractMultimap multimap, SortedMap submap) {
        super(multimap, submap);
    }
}
