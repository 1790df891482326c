/*
 * Privileged action that finds a sun.misc.Unsafe instance by reading the declared fields of the
 * Unsafe class through reflection.
 */
package app.core;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;
import app.core.a33;

public final class UnsafeLocator implements PrivilegedExceptionAction {
    public UnsafeLocator() {
    }

    public static final UnsafeLocator INSTANCE = new UnsafeLocator();

    // Looks for the Unsafe instance among the static fields of Unsafe itself.
    @Override
    public final Object run() throws IllegalAccessException {
        Unsafe cached = a33.t;
        for (Field field : Unsafe.class.getDeclaredFields()) {
            // setAccessible is needed because the field read here may be private.
            field.setAccessible(true);
            Object obj = field.get(null);
            if (Unsafe.class.isInstance(obj)) {
                return Unsafe.class.cast(obj);
            }
        }
        // Reached only when no declared field held an Unsafe instance.
        throw new NoSuchFieldError("the Unsafe");
    }
}
