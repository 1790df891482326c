// Stand-in for Guava ObjectCountHashMap (shrunk API as called here).
package app.core;

import java.util.Arrays;

public final class CountMap {
    public Object[] keys = new Object[0];
    public int[] values = new int[0];
    public int size;

    public void ensureCapacity(int capacity) {
        if (capacity > this.keys.length) {
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
    }
}
