// Stand-in for a library constants holder under a shrunk name (shrunk API as called here).
package app.core;

public final class jr0 {
    public static final gr0 j = new gr0();
}
