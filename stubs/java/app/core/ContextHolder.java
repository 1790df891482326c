// Stand-in for Play services Wrappers.packageManager (shrunk API as called here).
package app.core;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public static ContextHolder of(Context context) {
        return new ContextHolder(context);
    }
}
