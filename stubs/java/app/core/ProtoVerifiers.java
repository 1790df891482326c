// Stand-in for protobuf-lite enum verifiers of generated messages (shrunk API as called here).
package app.core;

public final class ProtoVerifiers {
    public static final Object FIELD_VERIFIER = new Object();
}
