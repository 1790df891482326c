/*
 * Synchronized map with weakly held keys; entries drop once a key is collected.
 */
package app.core;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakCache {

    public static final Map cache = Collections.synchronizedMap(new WeakHashMap<>());
}
