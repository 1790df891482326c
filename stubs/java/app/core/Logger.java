// Stand-in for media3 Log (shrunk API as called here).
package app.core;

import android.util.Log;

public final class Logger {
    public static void error(String message, Throwable throwable) {
        Log.e("ExoPlayer", message, throwable);
    }
}
