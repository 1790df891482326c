// Stand-in for a Kotlin KClass (shrunk API as called here).
package app.core;

public final class TypeKey {
    public final Class javaClass;

    public TypeKey(Class javaClass) {
        this.javaClass = javaClass;
    }
}
