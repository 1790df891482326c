/*
 * Mutable pair of an Android Handler and an untyped lock object.
 */
package app.core;

import android.os.Handler;

public final class HandlerHolder2 {
    public Handler handler;
    public Object lock;
}
