// Stand-in for androidx.core NestedScrollView's API-35 fling delegate (shrunk API as called here).
package app.core;

import androidx.core.widget.NestedScrollView;

public final class ModernScrollDelegate implements ScrollDelegate {
    public final NestedScrollView view;

    public ModernScrollDelegate(NestedScrollView view) {
        this.view = view;
    }
}
