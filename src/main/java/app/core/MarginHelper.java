/*
 * Gives layout positions along one axis of a LayoutManager. These are a child's start and end
 * including decoration insets and margins, and where the content area starts and ends inside the
 * padding. orientation picks the axis, so one caller can serve both horizontal and vertical
 * layouts.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

public final class MarginHelper {
    // 0 measures along the horizontal axis, any other value along the vertical axis.
    public final int orientation;
    public final LayoutManager layoutManager;

    public MarginHelper(LayoutManager layoutManager, int i) {
        this.orientation = i;
        this.layoutManager = layoutManager;
    }

    public final int getDecoratedEnd(View view) {
        switch (this.orientation) {
            case 0:
                ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
                // Example: right 200, right inset 4 and right margin 8 give an end of 212.
                return view.getRight() + ((LayoutParams) view.getLayoutParams()).mDecorInsets.right + layoutParams.rightMargin;
            default:
                ViewGroup.MarginLayoutParams layoutParams2 = (LayoutParams) view.getLayoutParams();
                // Vertically, it starts from LayoutManager.getDecoratedBottom and adds the bottom
                // margin.
                return LayoutManager.getDecoratedBottom(view) + layoutParams2.bottomMargin;
        }
    }

    public final int getDecoratedStart(View view) {
        switch (this.orientation) {
            case 0:
                ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
                // Example: left 50, left inset 4 and left margin 8 give 38, the outer edge the
                // child occupies.
                return view.getLeft() - ((LayoutParams) view.getLayoutParams()).mDecorInsets.left - layoutParams.leftMargin;
            default:
                ViewGroup.MarginLayoutParams layoutParams2 = (LayoutParams) view.getLayoutParams();
                return LayoutManager.getDecoratedTop(view) - layoutParams2.topMargin;
        }
    }

    public final int getEndAfterPadding() {
        switch (this.orientation) {
            case 0:
                // With a width of 1080 and right padding of 16, the content ends at 1064.
                return this.layoutManager.mWidth - this.layoutManager.getPaddingRight();
            default:
                return this.layoutManager.mHeight - this.layoutManager.getPaddingBottom();
        }
    }

    public final int getStartAfterPadding() {
        switch (this.orientation) {
            case 0:
                // The start needs only the leading padding, because positions are measured from
                // the layout's own left or top edge.
                return this.layoutManager.getPaddingLeft();
            default:
                return this.layoutManager.getPaddingTop();
        }
    }
}
