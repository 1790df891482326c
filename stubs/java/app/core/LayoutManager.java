// Stand-in for androidx RecyclerView.LayoutManager (shrunk API as called here): size, padding and decorated edges.
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutManager {

    public RecyclerView mRecyclerView;
    public int mWidth;
    public int mHeight;

    public static int getDecoratedTop(View child) {
        return child.getTop() - insets(child).top;
    }

    public static int getDecoratedBottom(View child) {
        return child.getBottom() + insets(child).bottom;
    }

    static android.graphics.Rect insets(View child) {
        // Params of another class count as zero insets here, where the library casts them and
        // would throw.
        return child.getLayoutParams() instanceof LayoutParams
                ? ((LayoutParams) child.getLayoutParams()).mDecorInsets : new android.graphics.Rect();
    }

    public int getPaddingLeft() {
        return mRecyclerView == null ? 0 : mRecyclerView.getPaddingLeft();
    }

    public int getPaddingTop() {
        return mRecyclerView == null ? 0 : mRecyclerView.getPaddingTop();
    }

    public int getPaddingRight() {
        return mRecyclerView == null ? 0 : mRecyclerView.getPaddingRight();
    }

    public int getPaddingBottom() {
        return mRecyclerView == null ? 0 : mRecyclerView.getPaddingBottom();
    }

    public int getChildCount() {
        return mRecyclerView == null ? 0 : mRecyclerView.getChildCount();
    }

    public View getChildAt(int index) {
        return mRecyclerView == null ? null : mRecyclerView.getChildAt(index);
    }
}
