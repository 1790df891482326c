// Stand-in for androidx ViewCompat (shrunk API as called here).
package app.core;

import android.view.View;

public final class ViewCompat {

    public static void setOnApplyWindowInsetsListener(View view, Object listener) {
        xj2.j(view, listener);
    }
}
