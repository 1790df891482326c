// Stand-in for Play services service connection (shrunk API as called here).
package app.core;

import android.content.ComponentName;
import android.os.IBinder;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class my2 {
    public final HashMap a = new HashMap();
    public int b = 2;
    public boolean c;
    public IBinder d;
    public final iy2 e;
    public ComponentName f;
    public final ServiceBindingManager owner;

    public my2(ServiceBindingManager owner, iy2 config) {
        this.owner = owner;
        this.e = config;
    }

    /** Binding a service is not done here: the connection reports that nothing was bound. */
    public final vt a(String lifecycleId, Executor executor) {
        b = 2;
        return new vt(16, null, null);
    }
}
