// Stand-in for Cast internal Logger (shrunk API as called here).
package com.google.android.gms.cast.internal;

import android.util.Log;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void d(Throwable t, String message) {
        Log.d(tag, message, t);
    }
}
