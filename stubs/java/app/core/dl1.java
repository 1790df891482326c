// Stand-in for Play services handler (shrunk API as called here).
package app.core;

import android.os.Handler;
import android.os.Looper;

public class dl1 extends Handler {
    public final int kind;

    public dl1(Looper looper, Handler.Callback callback, int kind) {
        super(looper, callback);
        this.kind = kind;
    }
}
