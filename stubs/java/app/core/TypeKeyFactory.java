// Stand-in for Kotlin Reflection.getOrCreateKotlinClass (shrunk API as called here).
package app.core;

public final class TypeKeyFactory {
    public static TypeKey create(Class javaClass) {
        return new TypeKey(javaClass);
    }

    public static TypeKey of(Class javaClass) {
        return new TypeKey(javaClass);
    }
}
