// Stand-in for androidx ViewCompat.setOnApplyWindowInsetsListener (renamed here).
package core;

import android.view.View;

import app.core.xj2;

public final class InsetsHelper {

    public static void setInsetsListener(View view, Object listener) {
        xj2.j(view, listener);
    }
}
