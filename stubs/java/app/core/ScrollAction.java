// Stand-in for androidx RecyclerView.SmoothScroller (shrunk API as called here).
package app.core;

public abstract class ScrollAction {

    public int targetPosition = -1;
}
