package app.core;

import android.os.Handler;

// Pairs a Handler with an associated object.
public final class HandlerHolder {
    /**
     * Neither field is set here; both start null.
     */
    public Handler handler;
    public Object payload;
}
