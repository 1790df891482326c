// Stand-in for androidx RecyclerView.LayoutManager (shrunk API as called here): positions, child rectangles, scrolling.
package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutPositions extends LayoutManager {

    /** Height of the laid-out recycler (same as mHeight). */
    public int o;

    public static int getPosition(View child) {
        ViewHolderBase holder = RecyclerView.M(child);
        return holder == null ? RecyclerView.NO_POSITION : holder.mPosition;
    }

    /** Decorated top of a child. */
    public static int getSpanStart(View child) {
        return getDecoratedTop(child);
    }

    /** Decorated bottom of a child. */
    public static int getSpanEnd(View child) {
        return getDecoratedBottom(child);
    }

    /** getPaddingTop. */
    public final int H() {
        return getPaddingTop();
    }

    /** getPaddingBottom. */
    public final int E() {
        return getPaddingBottom();
    }

    /** getChildCount. */
    public final int v() {
        return getChildCount();
    }

    /** requestLayout. */
    public final void q0() {
        if (mRecyclerView != null) {
            mRecyclerView.requestLayout();
        }
    }

    /** requestChildRectangleOnScreen: scrolls the least distance that shows the rectangle. */
    public boolean p0(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
        int parentLeft = parent.getPaddingLeft();
        int parentTop = parent.getPaddingTop();
        int parentRight = parent.getWidth() - parent.getPaddingRight();
        int parentBottom = parent.getHeight() - parent.getPaddingBottom();
        if (parentRight <= parentLeft || parentBottom <= parentTop) {
            return false;
        }
        int left = child.getLeft() + rect.left;
        int top = child.getTop() + rect.top;
        int right = left + rect.width();
        int bottom = top + rect.height();
        int dx = left < parentLeft ? left - parentLeft : Math.max(0, right - parentRight);
        int dy = top < parentTop ? top - parentTop : Math.max(0, Math.min(top - parentTop, bottom - parentBottom));
        if (dx == 0 && dy == 0) {
            return false;
        }
        parent.scrollBy(dx, dy);
        return true;
    }

    /** smoothScrollToPosition. */
    public void C0(RecyclerView recyclerView, int position) {
        recyclerView.scrollToPosition(position);
    }

    /** startSmoothScroll: jumps to the target. */
    public final void D0(ScrollAction action) {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(action.targetPosition);
        }
    }
}
