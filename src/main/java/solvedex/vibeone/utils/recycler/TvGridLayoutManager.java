/*
 * Grid layout manager whose p0 scrolls the parent when a child is not fully inside the range from
 * parentStart to parentEnd. The scroll places the child's top one third of the way down that
 * range. F0 fills its two outputs with half of o and all of o.
 */
package solvedex.vibeone.utils.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.LayoutPositions;
import app.core.RecyclerState;

public class TvGridLayoutManager extends GridLayoutManager {

    protected TvGridLayoutManager() {
        super(0);
    }

    @Override
    public boolean p0(RecyclerView parent, View child, @NonNull Rect rect, boolean immediate, boolean focusedChildVisible) {

        int parentStart = H();
        int parentEnd = o - E();

        // Vertical visible height
        int containerHeight = Math.max(1, parentEnd - parentStart);

        int childTop = LayoutPositions.getSpanStart(child);
        int childBottom = LayoutPositions.getSpanEnd(child);

        int dy = 0;

        // Fraction of the visible height where the focused child is placed
        // Example: 2 = 50%, 3 = 33%, 4 = 25%
        int focusPoint = parentStart + (containerHeight / 3);

        // If the child is not fully visible, scroll it to the focus point
        if (childBottom > parentEnd || childTop < parentStart) {
            // E.g. start 0 and end 900 give a focus point of 300; a child at 950 scrolls by 650,
            // and one at -120 scrolls by -420.
            int distanceToFocus = childTop - focusPoint;
            dy = distanceToFocus;
        }

        // A fully visible child, or one whose top is already at the focus point, leaves the parent
        // unmoved and returns false.
        if (dy != 0) {
            parent.scrollBy(0, dy);
            return true;
        }

        return false;
    }

    @Override
    public void F0(@NonNull RecyclerState state, @NonNull int[] output) {
        // o is clamped to at least 1; e.g. 1080 gives outputs of 540 and 1080.
        int heightSpace = Math.max(1, o);
        output[0] = heightSpace / 2;
        output[1] = heightSpace;
    }
}
