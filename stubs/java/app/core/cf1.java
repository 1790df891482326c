// Stand-in for Guava Multimap under its shrunk name (shrunk API as called here).
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface cf1 {
    // values()
    Collection a();

    // asMap()
    Map b();

    Set keySet();

    boolean remove(Object key, Object value);
}
