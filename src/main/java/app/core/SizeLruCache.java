/*
 * LruCache in which each entry weighs the b field of its z01 value, so cacheSize bounds the sum of
 * b across entries.
 */
package app.core;

import android.util.LruCache;

import app.core.z01;

public final class SizeLruCache extends LruCache {

    public SizeLruCache(int cacheSize) {
        super(cacheSize);
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        return ((z01) value).b;
    }
}
