package app.core;

import sun.misc.Unsafe;

public abstract class CasHelper {
    /**
     * Returns true once the swap succeeds. Returns false only when the field holds a different
     * object, compared by reference.
     */
    public static boolean compareAndSetField(Unsafe unsafeImpl, c33 instance, long offset,
                                      Object expectedValue, Object newValue) {
        // Retries while the swap fails spuriously and the field still holds the expected value.
        while (!unsafeImpl.compareAndSwapObject(instance, offset, expectedValue, newValue)) {
            if (unsafeImpl.getObject(instance, offset) != expectedValue) {
                return false;
            }
        }

        return true;
    }
}
