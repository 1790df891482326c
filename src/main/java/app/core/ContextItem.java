/*
 * Passes a context and a d91 delegate straight to the c41 constructor and adds no behaviour of its
 * own.
 */
package app.core;

import android.content.Context;

import app.core.c41;
import app.core.d91;

public final class ContextItem extends c41 {
    public ContextItem(Context context, d91 delegate) {
        super(context, delegate);
    }
}
