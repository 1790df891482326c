// Stand-in for Play services handler callback, merged by kind (shrunk API as called here).
package app.core;

import android.os.Handler;
import android.os.Message;

public final class h42 implements Handler.Callback {
    public final int kind;
    public final Object owner;

    public h42(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
