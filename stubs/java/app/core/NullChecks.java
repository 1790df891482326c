// Stand-in for merged library null checks (shrunk API as called here).
package app.core;

public final class NullChecks {
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
