// Stand-in for media3 HandlerWrapper under its shrunk name (shrunk API as called here).
package app.core;

import android.os.Handler;

public class p92 {
    public final Handler a;

    public p92(Handler a) {
        this.a = a;
    }

    /** post(runnable). */
    public boolean c(Runnable runnable) {
        return a.post(runnable);
    }
}
