// Stand-in for Play services GoogleApiManager (shrunk API as called here).
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

public class pk0 {
    /** The connected APIs by key. */
    public final ConcurrentHashMap r = new ConcurrentHashMap();
    public final Handler v = new Handler(Looper.getMainLooper());
}
