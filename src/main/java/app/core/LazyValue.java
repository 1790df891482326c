/*
 * Thread-safe lazy holder. The first getValue call runs the initializer under a lock and stores
 * the result; later calls read the volatile field without locking.
 */
package app.core;

import java.io.Serializable;

public final class LazyValue implements LazyProvider, Serializable {
    public ValueInitializer initializer;
    /**
     * Holds the UNINITIALIZED sentinel until the initializer runs. It is volatile so the unlocked
     * fast path sees a fully published result.
     */
    public volatile Object value;
    public final Object lock;

    public LazyValue(ValueInitializer initializer) {
        this.initializer = initializer;
        this.value = ProtoField.UNINITIALIZED;
        // The instance itself serves as the lock.
        this.lock = this;
    }

    // Serializes the computed value instead of the initializer.
    private final Object writeReplace() {
        // Calling getValue here forces initialization before the value is written out.
        return new InitializedValue(getValue());
    }

    @Override
    public final Object getValue() {
        Object result;
        Object current = this.value;
        if (current != ProtoField.UNINITIALIZED) {
            return current;
        }
        // Double-checked locking: a thread that waited on the lock finds the value already stored
        // and skips the initializer.
        synchronized (this.lock) {
            result = this.value;
            if (result == ProtoField.UNINITIALIZED) {
                ValueInitializer init = this.initializer;
                WindowUtils.checkNotNull(init);
                result = init.invoke();
                this.value = result;
                // Clearing the initializer after its single use lets it be garbage collected and
                // keeps it from running again.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        // The value is only printed when it is already computed, so toString never triggers
        // initialization.
        return this.value != ProtoField.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
