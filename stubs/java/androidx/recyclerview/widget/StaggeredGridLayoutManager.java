// Stand-in for androidx StaggeredGridLayoutManager (shrunk API as called here): laid out as a vertical grid.
package androidx.recyclerview.widget;

import app.core.LayoutPositions;

public class StaggeredGridLayoutManager extends LayoutPositions {

    public int mSpanCount;
    /** Gap handling strategy. */
    public int C = 2;

    public StaggeredGridLayoutManager(int spanCount) {
        mSpanCount = spanCount;
    }

    /** assertNotInLayoutOrScroll: layout runs synchronously here, so there is nothing to assert. */
    public void c(String message) {
    }

    public int getSpanCount() {
        return mSpanCount;
    }
}
