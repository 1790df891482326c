// Stand-in for media3 SystemHandlerWrapper (shrunk API as called here).
package app.core;

import android.os.Handler;

public class HandlerThreadWrapper {
    public final Handler handler;

    public HandlerThreadWrapper(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
