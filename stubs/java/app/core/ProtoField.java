// Stand-in for merged library constants (protobuf enum verifiers, Kotlin UNINITIALIZED_VALUE) (shrunk API as called here).
package app.core;

public final class ProtoField {
    public static final Object x = new Object();
    public static final Object VERIFIER = new Object();
    // Marks a lazy value that is not computed yet.
    public static final Object UNINITIALIZED = new Object();
}
