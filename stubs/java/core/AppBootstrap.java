// Stand-in for a library start-up hook (R8 left only its static init() call on the TV path).
package core;

public final class AppBootstrap {
    public static boolean initialized;

    private AppBootstrap() {
    }

    public static void init() {
        initialized = true;
    }
}
