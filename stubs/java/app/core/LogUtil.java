// Stand-in for okio's JVM helpers (logger, isAndroidGetsocknameError) as called here.
package app.core;

import java.util.logging.Logger;

public final class LogUtil {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    /** Android throws an AssertionError from getsockname; such errors count as I/O failures. */
    public static boolean isIgnorable(AssertionError e) {
        String message = e.getMessage();
        return e.getCause() != null && message != null && message.contains("getsockname failed");
    }

    public static boolean isIgnorableError(AssertionError e) {
        return isIgnorable(e);
    }
}
