// Stand-in for R8-merged library callback roles under a shrunk name: a window-insets listener and a size check (method names as its implementors wrote them).
package app.core;

import android.view.View;

public interface ji1 {
    default mo2 v(View view, mo2 insets) {
        return insets;
    }

    default boolean canHandle(int encodedTitleCount, int preferred1, int preferred2, int docHeight, int pageCount) {
        return false;
    }
}
