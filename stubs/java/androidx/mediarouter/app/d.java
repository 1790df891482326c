// Stand-in for mediarouter MediaRouteControllerDialog static helpers under its shrunk name (shrunk API as called here).
package androidx.mediarouter.app;

import android.view.View;
import android.view.ViewGroup;

public final class d {
    // Sets the view's layout height.
    public static void m(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
