// Stand-in for androidx GridLayoutManager (shrunk API as called here): keeps the span count.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Constructors here store any span count unchecked; androidx's constructors pass it through
 * setSpanCount, which throws below 1.
 */
public class GridLayoutManager extends LinearLayoutManager {

    public int mSpanCount;
    /** Initial prefetch item count. */
    public int C;

    public GridLayoutManager(int spanCount) {
        super(VERTICAL);
        mSpanCount = spanCount;
    }

    public GridLayoutManager(Context context, int spanCount) {
        this(spanCount);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        mSpanCount = spanCount;
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        mSpanCount = spanCount;
        q0();
    }

    /** setSpanCount. */
    public final void u1(int spanCount) {
        setSpanCount(spanCount);
    }
}
