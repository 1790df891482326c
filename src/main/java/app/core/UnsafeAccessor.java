/*
 * Finds the sun.misc.Unsafe instance by reading each declared field of its class reflectively and
 * returning the first value that is an Unsafe; run exposes this search as a
 * PrivilegedExceptionAction.
 */
package app.core;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {
  public static Unsafe getUnsafe() throws IllegalAccessException {
    Unsafe instance = null;
    for (Field f : Unsafe.class.getDeclaredFields()) {
      f.setAccessible(true);
      Object x = f.get(null);
      if (Unsafe.class.isInstance(x)) {
        instance = Unsafe.class.cast(x);
        break;
      }
    }
    if (instance != null) {
      return instance;
    }
    // When no field holds an Unsafe, this throws NoSuchFieldError instead of returning null.
    throw new NoSuchFieldError("the Unsafe");
  }

  @Override
  public final Object run() throws IllegalAccessException {
        return getUnsafe();
  }
}
