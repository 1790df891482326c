// Stand-in for a protobuf-lite enum verifier of a generated message (shrunk API as called here).
package app.core;

public final class OptionVerifier {
    public static final Object verifier = new Object();
}
