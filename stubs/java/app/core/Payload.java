// Stand-in for Cast consent payload (shrunk API as called here).
package app.core;

public final class Payload {
    public ConsentState consent;
}
