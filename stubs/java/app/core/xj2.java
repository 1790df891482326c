// Stand-in for androidx ViewCompat.setOnApplyWindowInsetsListener (shrunk name): keeps the listener per view.
package app.core;

import android.view.View;

import java.util.WeakHashMap;

public final class xj2 {

    public static final WeakHashMap<View, Object> insetsListeners = new WeakHashMap<>();

    public static void j(View view, Object listener) {
        if (view != null) {
            insetsListeners.put(view, listener);
        }
    }
}
