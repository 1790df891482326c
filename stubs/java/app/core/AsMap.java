// Stand-in for Guava AbstractMapBasedMultimap.AsMap (shrunk API as called here).
package app.core;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class AsMap extends AbstractMap {
    public final AbstractMultimap multimap;
    public final Map submap;

    public AsMap(AbstractMultimap multimap, Map submap) {
        this.multimap = multimap;
        this.submap = submap;
    }

    /**
     * Gives submap's own entries unwrapped, whereas Guava wraps each value collection in a live
     * view.
     */
    @Override
    public Set entrySet() {
        return this.submap.entrySet();
    }
}
