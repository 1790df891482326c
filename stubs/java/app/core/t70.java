// Stand-in for a merged holder of library constants (Kotlin Unit, protobuf enum verifiers) (shrunk API as called here).
package app.core;

public final class t70 {
    // Kotlin Unit.
    public static final t70 f = new t70();
    // Enum verifiers of generated messages.
    public static final t70 l = new t70();
    public static final t70 q = new t70();
    public static final t70 t = new t70();
    public static final t70 z = new t70();
}
