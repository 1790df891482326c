// Stand-in for media3 NetworkTypeObserver's receiver runnable (shrunk API as called here).
package app.core;

import android.content.Context;

public final class ReceiverTask implements Runnable {
    public final MultiReceiver receiver;
    public final Context context;
    public final int kind;

    public ReceiverTask(MultiReceiver receiver, Context context, int kind) {
        this.receiver = receiver;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
