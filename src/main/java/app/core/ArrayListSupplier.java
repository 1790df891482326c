/*
 * Supplies a new ArrayList with initial capacity two on each get call; the capacity is checked as
 * non-negative before it is stored.
 */
package app.core;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements MediaSourceFactory, Serializable {
    public final int expectedValuesPerKey;

    public ArrayListSupplier() {
        Checks.requireNonNegative(2, "expectedValuesPerKey");
        this.expectedValuesPerKey = 2;
    }

    @Override
    public final Object get() {
        // Each call builds a separate list, so callers never share one.
        return new ArrayList(this.expectedValuesPerKey);
    }
}
