// Stand-in for androidx RecyclerView (shrunk API as called here): every adapter item is bound and added as a child view.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;

import app.core.AdapterHolder;
import app.core.ItemAnimatorBase;
import app.core.LayoutPositions;
import app.core.RecyclerScrollListener;
import app.core.ScrapHeap;
import app.core.ViewHolderBase;

/**
 * Children are laid out in one pass with scrollOffset subtracted, so off-screen items stay
 * attached; androidx lays out only the views that fill the viewport plus its caches.
 */
public class RecyclerView extends ViewGroup {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;

    public AdapterHolder adapter;
    public LayoutPositions layout;
    public ItemAnimatorBase itemAnimator;
    public final ArrayList<ViewHolderBase> holders = new ArrayList<>();
    public final ArrayList<RecyclerScrollListener> scrollListeners = new ArrayList<>();
    public final RecycledViewPool pool = new RecycledViewPool();
    // How far the content is scrolled along the layout axis, and the content's full length.
    public int scrollOffset;
    public int contentLength;
    public int pendingPosition = NO_POSITION;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setFocusableInTouchMode(true);
    }

    /** getChildViewHolder: the holder whose item view is this direct child. */
    public static ViewHolderBase M(View child) {
        ViewParent parent = child == null ? null : child.getParent();
        if (!(parent instanceof RecyclerView)) {
            return null;
        }
        for (ViewHolderBase holder : ((RecyclerView) parent).holders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    public ViewHolderBase getChildViewHolder(View child) {
        return M(child);
    }

    public int getChildAdapterPosition(View child) {
        ViewHolderBase holder = M(child);
        return holder == null ? NO_POSITION : holder.mPosition;
    }

    public int getAdapterPositionInRecyclerView(ViewHolderBase holder) {
        return holder.ownerRecyclerView == this ? holder.mPosition : NO_POSITION;
    }

    /**
     * Any bound position in range gives a holder here, off-screen ones included; androidx returns
     * null for a position with no laid-out view.
     */
    public ViewHolderBase findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    /** findViewHolderForAdapterPosition. */
    public ViewHolderBase H(int position) {
        return findViewHolderForAdapterPosition(position);
    }

    public void setAdapter(AdapterHolder newAdapter) {
        if (adapter != null) {
            adapter.hosts.remove(this);
        }
        while (!holders.isEmpty()) {
            removeHolder(holders.size() - 1);
        }
        adapter = newAdapter;
        scrollOffset = 0;
        if (newAdapter != null) {
            newAdapter.hosts.add(this);
            onDataSetChanged();
        }
    }

    public AdapterHolder getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutPositions layoutManager) {
        if (layout != null) {
            layout.mRecyclerView = null;
        }
        layout = layoutManager;
        if (layoutManager != null) {
            layoutManager.mRecyclerView = this;
        }
        requestLayout();
    }

    public LayoutPositions getLayoutManager() {
        return layout;
    }

    public void setItemAnimator(ItemAnimatorBase animator) {
        itemAnimator = animator;
    }

    public ItemAnimatorBase getItemAnimator() {
        return itemAnimator;
    }

    /**
     * Ignored here; in androidx a fixed size lets adapter changes skip a full relayout of the
     * recycler.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * Ignored; androidx keeps this many off-screen views ready before moving them to the pool.
     */
    public void setItemViewCacheSize(int size) {
    }

    /**
     * Ignored here; androidx uses it to decide whether focus is restored after a layout.
     */
    public void setPreserveFocusAfterLayout(boolean preserveFocus) {
    }

    public RecycledViewPool getRecycledViewPool() {
        return pool;
    }

    public void addOnScrollListener(RecyclerScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** addOnScrollListener. */
    public void j(RecyclerScrollListener listener) {
        addOnScrollListener(listener);
    }

    public void removeOnScrollListener(RecyclerScrollListener listener) {
        scrollListeners.remove(listener);
    }

    // ---- adapter changes (called by AdapterHolder's notify methods) ----

    /** Rebinds the holders in place, so a focused item view keeps its focus. */
    public void onDataSetChanged() {
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            removeHolder(holders.size() - 1);
        }
        onItemRangeChanged(0, holders.size());
        for (int i = holders.size(); i < count; i++) {
            insertHolder(i);
        }
        requestLayout();
    }

    public void onItemRangeChanged(int start, int count) {
        for (int i = start; i < start + count && i < holders.size(); i++) {
            ViewHolderBase holder = holders.get(i);
            if (holder.mItemViewType != adapter.getItemViewType(i)) {
                removeHolder(i);
                insertHolder(i);
            } else {
                bind(holder, i);
            }
        }
    }

    public void onItemRangeInserted(int start, int count) {
        for (int i = start; i < start + count; i++) {
            insertHolder(i);
        }
        renumber();
        requestLayout();
    }

    public void onItemRangeRemoved(int start, int count) {
        for (int i = start + count - 1; i >= start; i--) {
            if (i < holders.size()) {
                removeHolder(i);
            }
        }
        renumber();
        requestLayout();
    }

    private void insertHolder(int position) {
        int type = adapter.getItemViewType(position);
        ViewHolderBase holder = adapter.onCreateViewHolder(this, type);
        holder.mItemViewType = type;
        holder.ownerRecyclerView = this;
        holder.bindingAdapter = adapter;
        holders.add(position, holder);
        addView(holder.itemView, position);
        bind(holder, position);
    }

    private void removeHolder(int index) {
        ViewHolderBase holder = holders.remove(index);
        removeView(holder.itemView);
        if (adapter != null) {
            // Removed holders get onViewRecycled and are then dropped; androidx would put them in
            // the pool for reuse by later binds.
            adapter.onViewRecycled(holder);
        }
        holder.mPosition = NO_POSITION;
        holder.ownerRecyclerView = null;
        holder.bindingAdapter = null;
    }

    private void bind(ViewHolderBase holder, int position) {
        holder.mPosition = position;
        holder.mItemId = adapter.hasStableIds() ? adapter.getItemId(position) : NO_ID;
        adapter.onBindViewHolder(holder, position);
    }

    private void renumber() {
        for (int i = 0; i < holders.size(); i++) {
            holders.get(i).mPosition = i;
        }
    }

    // ---- scrolling ----

    /** scrollToPosition. */
    public void g0(int position) {
        scrollToPosition(position);
    }

    public void scrollToPosition(int position) {
        if (position < 0 || position >= holders.size()) {
            return;
        }
        if (getHeight() == 0 && getWidth() == 0) {
            pendingPosition = position;
            return;
        }
        View child = holders.get(position).itemView;
        boolean vertical = isVertical();
        int start = vertical ? child.getTop() : child.getLeft();
        int end = vertical ? child.getBottom() : child.getRight();
        int viewStart = vertical ? getPaddingTop() : getPaddingLeft();
        int viewEnd = vertical ? getHeight() - getPaddingBottom() : getWidth() - getPaddingRight();
        int delta = 0;
        if (start < viewStart || end - start > viewEnd - viewStart) {
            delta = start - viewStart;
        } else if (end > viewEnd) {
            delta = end - viewEnd;
        }
        if (delta != 0) {
            scrollBy(vertical ? 0 : delta, vertical ? delta : 0);
        }
    }

    /**
     * Jumps with no animation; androidx animates the scroll through the layout manager's smooth
     * scroller.
     */
    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    @Override
    public void scrollBy(int x, int y) {
        boolean vertical = isVertical();
        int viewport = vertical ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        int max = Math.max(0, contentLength - viewport);
        int target = Math.max(0, Math.min(max, scrollOffset + (vertical ? y : x)));
        int delta = target - scrollOffset;
        if (delta == 0) {
            return;
        }
        scrollOffset = target;
        for (int i = 0; i < getChildCount(); i++) {
            if (vertical) {
                getChildAt(i).offsetTopAndBottom(-delta);
            } else {
                getChildAt(i).offsetLeftAndRight(-delta);
            }
        }
        invalidate();
        for (RecyclerScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, vertical ? 0 : delta, vertical ? delta : 0);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Content scrolls by moving the children, as in the real widget.
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        if (layout != null && focused != null) {
            Rect rect = new Rect(0, 0, focused.getWidth(), focused.getHeight());
            if (focused != child) {
                offsetDescendantRectToMyCoords(focused, rect);
                offsetRectIntoDescendantCoords(child, rect);
            }
            layout.p0(this, child, rect, true, false);
        }
    }

    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {
        return layout != null && layout.p0(this, child, rect, immediate, false);
    }

    // ---- layout: rows (vertical) or columns (horizontal) of spanCount cells ----

    public final boolean isVertical() {
        return !(layout instanceof LinearLayoutManager) || ((LinearLayoutManager) layout).getOrientation() == VERTICAL;
    }

    /**
     * Each child fills exactly one cell; androidx's GridLayoutManager lets a SpanSizeLookup give
     * an item several spans, and StaggeredGridLayoutManager puts each item in the shortest column
     * instead of in fixed rows.
     */
    private int spans() {
        int spans = 1;
        if (layout instanceof GridLayoutManager) {
            spans = ((GridLayoutManager) layout).getSpanCount();
        } else if (layout instanceof StaggeredGridLayoutManager) {
            spans = ((StaggeredGridLayoutManager) layout).getSpanCount();
        }
        return Math.max(1, spans);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = isVertical();
        int spans = spans();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int crossMode = MeasureSpec.getMode(crossSpec);
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int cell = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding) / spans;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, crossMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
        int freeSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int length = 0;
        int line = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int hMargins = lp.leftMargin + lp.rightMargin;
            int vMargins = lp.topMargin + lp.bottomMargin;
            if (vertical) {
                child.measure(getChildMeasureSpec(cellSpec, hMargins, lp.width), getChildMeasureSpec(freeSpec, vMargins, lp.height));
                line = Math.max(line, child.getMeasuredHeight() + vMargins);
                widest = Math.max(widest, child.getMeasuredWidth() + hMargins);
            } else {
                child.measure(getChildMeasureSpec(freeSpec, hMargins, lp.width), getChildMeasureSpec(cellSpec, vMargins, lp.height));
                line = Math.max(line, child.getMeasuredWidth() + hMargins);
                widest = Math.max(widest, child.getMeasuredHeight() + vMargins);
            }
            if (i % spans == spans - 1 || i == getChildCount() - 1) {
                length += line;
                line = 0;
            }
        }
        int cross = widest * spans + crossPadding;
        if (vertical) {
            setMeasuredDimension(resolveSize(cross, widthSpec), resolveSize(length + getPaddingTop() + getPaddingBottom(), heightSpec));
        } else {
            setMeasuredDimension(resolveSize(length + getPaddingLeft() + getPaddingRight(), widthSpec), resolveSize(cross, heightSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = isVertical();
        int spans = spans();
        int width = r - l;
        int height = b - t;
        int cell = vertical ? (width - getPaddingLeft() - getPaddingRight()) / spans
                : (height - getPaddingTop() - getPaddingBottom()) / spans;
        int pos = 0;
        int line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int span = i % spans;
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            if (vertical) {
                int left = getPaddingLeft() + span * cell + lp.leftMargin;
                int top = getPaddingTop() + pos - scrollOffset + lp.topMargin;
                child.layout(left, top, left + cw, top + ch);
                line = Math.max(line, ch + lp.topMargin + lp.bottomMargin);
            } else {
                int left = getPaddingLeft() + pos - scrollOffset + lp.leftMargin;
                int top = getPaddingTop() + span * cell + lp.topMargin;
                child.layout(left, top, left + cw, top + ch);
                line = Math.max(line, cw + lp.leftMargin + lp.rightMargin);
            }
            if (span == spans - 1 || i == getChildCount() - 1) {
                pos += line;
                line = 0;
            }
        }
        contentLength = pos;
        if (layout != null) {
            layout.mWidth = width;
            layout.mHeight = height;
            layout.o = height;
        }
        // Keeps the scroll inside the new content length, moving the children without a scroll event.
        int viewport = vertical ? height - getPaddingTop() - getPaddingBottom() : width - getPaddingLeft() - getPaddingRight();
        int clamped = Math.max(0, Math.min(scrollOffset, contentLength - viewport));
        int back = scrollOffset - clamped;
        if (back != 0) {
            scrollOffset = clamped;
            for (int i = 0; i < getChildCount(); i++) {
                if (vertical) {
                    getChildAt(i).offsetTopAndBottom(back);
                } else {
                    getChildAt(i).offsetLeftAndRight(back);
                }
            }
        }
        if (pendingPosition != NO_POSITION) {
            int position = pendingPosition;
            pendingPosition = NO_POSITION;
            scrollToPosition(position);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof app.core.LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new app.core.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new app.core.LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new app.core.LayoutParams(p);
    }

    /** Recycled view pool: only the per-type scrap settings are kept. */
    public static class RecycledViewPool {
        public final SparseArray<ScrapHeap> scrap = new SparseArray<>();

        /** getScrapDataForType. */
        public ScrapHeap a(int viewType) {
            ScrapHeap heap = scrap.get(viewType);
            if (heap == null) {
                heap = new ScrapHeap();
                scrap.put(viewType, heap);
            }
            return heap;
        }
    }
}
