// Stand-in for shrunk helper statics (shrunk API as called here).
package app.core;

public final class sb1 {
    public static boolean g(int supportFlags, int wanted) {
        return (supportFlags & wanted) == wanted;
    }

    public static String k(int value, String prefix) {
        return prefix + value;
    }
}
