// Stand-in for Guava AbstractMapBasedMultimap.KeySet (shrunk API as called here).
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class KeySet extends AbstractSet {
    public final AbstractMultimap multimap;
    public final Map subMap;

    public KeySet(AbstractMultimap multimap, Map subMap) {
        this.multimap = multimap;
        this.subMap = subMap;
    }

    @Override
    public Iterator iterator() {
        // Removal skips Guava's update of the multimap total size.
        return this.subMap.keySet().iterator();
    }

    @Override
    public int size() {
        return this.subMap.size();
    }
}
