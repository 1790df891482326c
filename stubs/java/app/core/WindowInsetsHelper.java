// Stand-in for androidx ViewCompat.setOnApplyWindowInsetsListener (another name its callers use).
package app.core;

import android.view.View;

public final class WindowInsetsHelper {

    public static void setInsetsListener(View view, Object listener) {
        xj2.j(view, listener);
    }
}
