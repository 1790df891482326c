// Stand-in for androidx RecyclerView OrientationHelper (vertical, shrunk API as called here).
package app.core;

import android.view.View;

public class OrientationHelper {
    public final LayoutPositions layoutManager;

    public OrientationHelper(LayoutPositions layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Uses the view's raw top and bottom, while the library subtracts item decoration insets and
     * margins.
     */
    public int getDecoratedStart(View view) {
        return view.getTop();
    }

    public int getDecoratedEnd(View view) {
        return view.getBottom();
    }

    public int getStartAfterPadding() {
        return layoutManager.H();
    }

    public int getTotalSpace() {
        return layoutManager.o - layoutManager.H() - layoutManager.E();
    }
}
