// Stand-in for androidx LinearLayoutManager (shrunk API as called here): keeps the orientation.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

import app.core.LayoutPositions;
import app.core.LayoutStateInfo;
import app.core.RecyclerState;

/**
 * Lays out nothing; RecyclerView places the children and these queries read their bounds.
 */
public class LinearLayoutManager extends LayoutPositions {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public int mOrientation;
    public boolean mReverseLayout;

    public LinearLayoutManager(int orientation) {
        mOrientation = orientation;
    }

    public LinearLayoutManager(Context context) {
        this(VERTICAL);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation);
        mReverseLayout = reverseLayout;
    }

    public int getOrientation() {
        return mOrientation;
    }

    /**
     * Any value is stored; androidx throws IllegalArgumentException for anything but HORIZONTAL or
     * VERTICAL.
     */
    public void setOrientation(int orientation) {
        mOrientation = orientation;
        q0();
    }

    /** calculateExtraLayoutSpace: nothing extra. */
    public void F0(RecyclerState state, int[] extraLayoutSpace) {
        extraLayoutSpace[0] = 0;
        extraLayoutSpace[1] = 0;
    }

    public void F0(LayoutStateInfo state, int[] extraLayoutSpace) {
        F0((RecyclerState) state, extraLayoutSpace);
    }

    /** findOneVisibleChild: the first child in [from, to) that is (completely) inside the recycler. */
    public final View R0(int from, int to, boolean completelyVisible) {
        for (int i = from; i < to; i++) {
            View child = getChildAt(i);
            if (child != null && isVisible(child, completelyVisible)) {
                return child;
            }
        }
        return null;
    }

    /** findLastVisibleItemPosition. */
    public final int P0() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (isVisible(child, false)) {
                return getPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public int findFirstVisibleItemPosition() {
        View child = R0(0, getChildCount(), false);
        return child == null ? RecyclerView.NO_POSITION : getPosition(child);
    }

    public int findLastVisibleItemPosition() {
        return P0();
    }

    private boolean isVisible(View child, boolean completely) {
        if (child.getVisibility() != View.VISIBLE || mRecyclerView == null) {
            return false;
        }
        boolean vertical = mOrientation == VERTICAL;
        int start = vertical ? child.getTop() : child.getLeft();
        int end = vertical ? child.getBottom() : child.getRight();
        // Measured against the recycler's full size; androidx's visible-item lookups exclude its
        // padding.
        int length = vertical ? mRecyclerView.getHeight() : mRecyclerView.getWidth();
        if (length == 0) {
            return true;
        }
        return completely ? start >= 0 && end <= length : end > 0 && start < length;
    }
}
