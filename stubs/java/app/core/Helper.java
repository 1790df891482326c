// Stand-in for a library helper with a static reset (shrunk API as called here).
package app.core;

public class Helper {
    public static void reset(Helper helper) {
    }
}
