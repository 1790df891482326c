// Stand-in for okhttp Platform.get() (shrunk API as called here).
package app.core;

public final class PlatformHolder {
    public static final PlatformHolder platform = new PlatformHolder();

    /** No close guard here. */
    public Object captureStackTrace() {
        return null;
    }
}
