// Stand-in for Kotlin ClassReference's Java-to-Kotlin class name map (shrunk API as called here).
package app.core;

import java.util.HashMap;

public final class KotlinNames {
    public static final HashMap<String, String> NAMES = new HashMap<>();

    static {
        NAMES.put("boolean", "kotlin.Boolean");
        NAMES.put("char", "kotlin.Char");
        NAMES.put("byte", "kotlin.Byte");
        NAMES.put("short", "kotlin.Short");
        NAMES.put("int", "kotlin.Int");
        NAMES.put("float", "kotlin.Float");
        NAMES.put("long", "kotlin.Long");
        NAMES.put("double", "kotlin.Double");
        NAMES.put("java.lang.Object", "kotlin.Any");
        NAMES.put("java.lang.String", "kotlin.String");
    }

    /** The Kotlin name of a Java class name, or null when it has none. */
    public static String lookup(String javaName) {
        return NAMES.get(javaName);
    }
}
