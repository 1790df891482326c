// Stand-in for Guava AbstractMapBasedMultimap, as named by its iterators and wrapped lists (shrunk API as called here).
package app.core;

import java.util.Map;

public abstract class ListKind {
    public Map map;
    // The number of values over all keys.
    public int size;
}
