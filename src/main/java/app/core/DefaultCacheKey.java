/*
 * A stateless v9 exposed as one shared instance, whose equality and hash never depend on which
 * instance is used.
 */
package app.core;

import java.util.Arrays;

import app.core.kk1;
import app.core.v9;

public final class DefaultCacheKey implements v9 {
    public static final DefaultCacheKey INSTANCE = new DefaultCacheKey();

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof DefaultCacheKey)) {
            return false;
        }
        // Any DefaultCacheKey counts as equal only when all five kk1.n(null, null) checks return
        // true.
        return kk1.n(null, null) && kk1.n(null, null) && kk1.n(null, null) && kk1.n(null, null) && kk1.n(null, null);
    }

    @Override
    public final int hashCode() {
        // The array is constant, so every call and every instance gives the same hash.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
