// Stand-in for Picasso Dispatcher (shrunk API as called here).
package app.core;

import android.os.Handler;

public class NetworkDispatcher {
    public final Handler handler;

    public NetworkDispatcher(Handler handler) {
        this.handler = handler;
    }
}
