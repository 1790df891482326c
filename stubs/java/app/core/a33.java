// Stand-in for Guava AbstractFuture's Unsafe helper under its shrunk name (shrunk API as called here).
package app.core;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class a33 {
    public static final Unsafe t = find();

    private static Unsafe find() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
