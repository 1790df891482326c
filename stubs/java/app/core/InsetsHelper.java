// Stand-in for androidx ViewCompat.setOnApplyWindowInsetsListener (another name its callers use).
package app.core;

import android.view.View;

public final class InsetsHelper {

    public static void setInsetsListener(View view, Object listener) {
        xj2.j(view, listener);
    }

    public static void applyInsetsListener(View view, Object listener) {
        xj2.j(view, listener);
    }
}
