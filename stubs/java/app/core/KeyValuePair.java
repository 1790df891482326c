// Stand-in for Guava ImmutableEntry (shrunk API as called here).
package app.core;

import java.util.AbstractMap;

public final class KeyValuePair extends AbstractMap.SimpleImmutableEntry {
    public KeyValuePair(Object key, Object value) {
        super(key, value);
    }
}
