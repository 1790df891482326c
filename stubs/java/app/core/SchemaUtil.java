// Stand-in for protobuf-lite SchemaUtil (shrunk API as called here).
package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class SchemaUtil {
    // Copies the instance fields of the message class from other into message.
    public static void mergeFields(Object message, Object other) {
        try {
            for (Field field : other.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(message, field.get(other));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
