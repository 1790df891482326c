// Stand-in for Kotlin InitializedLazyImpl (shrunk API as called here).
package app.core;

import java.io.Serializable;

public final class InitializedValue implements LazyProvider, Serializable {
    public final Object value;

    public InitializedValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
