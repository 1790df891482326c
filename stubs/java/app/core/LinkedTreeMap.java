// Stand-in for gson LinkedTreeMap (shrunk API as called here): members in insertion order.
package app.core;

import java.util.LinkedHashMap;

public final class LinkedTreeMap extends LinkedHashMap<String, Object> {
    public final boolean allowNullValues;

    public LinkedTreeMap(boolean allowNullValues) {
        this.allowNullValues = allowNullValues;
    }

    @Override
    public Object put(String key, Object value) {
        if (value == null && !allowNullValues) {
            throw new NullPointerException("value == null");
        }
        return super.put(key, value);
    }
}
