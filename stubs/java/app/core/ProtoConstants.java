// Stand-in for protobuf-lite enum verifiers of generated messages (shrunk API as called here).
package app.core;

public final class ProtoConstants {
    public static final Object VERIFIER = new Object();
    public static final Object KIND_VERIFIER = new Object();
}
