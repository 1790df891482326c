// Stand-in for R8-merged okhttp internal utilities (Util.kt): the GMT zone, closeQuietly and discard (shrunk API as called here).
package app.core;

import java.io.IOException;
import java.net.Socket;
import java.util.TimeZone;

public final class DurationUtilsKt {
    public static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getTimeZone("GMT");

    public static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException | RuntimeException ignored) {
        }
    }

    /** Skips what is left of a body. Nothing is read here, so the caller drops the connection. */
    public static boolean skipAll(Object source, int timeoutMillis) throws IOException {
        return false;
    }
}
