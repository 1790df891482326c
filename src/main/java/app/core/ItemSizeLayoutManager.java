/*
 * A LinearLayoutManager whose C0 aims a PositionScroller at the given position and passes it to
 * D0, and whose F0 fills both extra-space slots with a size of the host view held by the
 * MaterialCalendarHost.
 */
package app.core;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemSizeLayoutManager extends LinearLayoutManager {
    public final MaterialCalendarHost adapter;
    public final int orientation;
    public ItemSizeLayoutManager(MaterialCalendarHost materialCalendarHost, int mode, int extraSpaceOrientation) {
        super(mode);
        this.adapter = materialCalendarHost;
        this.orientation = extraSpaceOrientation;
    }
    @Override
    public final void C0(RecyclerView recyclerView, int position) {
        ScrollAction linearSmoothScroller = new PositionScroller(recyclerView.getContext());
        linearSmoothScroller.targetPosition = position;
        D0(linearSmoothScroller);
    }
    @Override
    public final void F0(LayoutStateInfo state, int[] extraLayoutSpace) {
        // Orientation 0 uses the host view's width and any other value its height, written to both
        // slots.
        if (orientation == 0) {
            extraLayoutSpace[0] = adapter.hostView.getWidth();
            extraLayoutSpace[1] = adapter.hostView.getWidth();
        } else {
            extraLayoutSpace[0] = adapter.hostView.getHeight();
            extraLayoutSpace[1] = adapter.hostView.getHeight();
        }
    }
}
