// Stand-in for Picasso Utils' shared main-thread StringBuilder (shrunk API as called here).
package app.core;

public final class SharedBuffers {
    public static final StringBuilder builder = new StringBuilder();
}
