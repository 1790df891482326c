// Stand-in for media3 NetworkTypeObserver init task, merged by kind (shrunk API as called here).
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ContextTask implements Runnable {
    public final Object owner;
    public final Context context;
    public final int kind;

    public ContextTask(Object owner, Context context, int kind) {
        this.owner = owner;
        this.context = context;
        this.kind = kind;
    }

    /** Reads the network type once and hands it to the notifier. */
    @Override
    public void run() {
        if (owner instanceof StateNotifier) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            int type = info == null || !info.isConnected() ? 1 : info.getType() == ConnectivityManager.TYPE_WIFI ? 2 : 0;
            ((StateNotifier) owner).setState(type);
        }
    }
}
