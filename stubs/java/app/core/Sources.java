// Stand-in for a library holder of the default source value (shrunk API as called here).
package app.core;

public final class Sources {
    public static final pg2 DEFAULT = new pg2(0);
}
