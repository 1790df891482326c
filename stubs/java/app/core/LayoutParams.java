// Stand-in for androidx RecyclerView.LayoutParams (shrunk API as called here).
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Unlike RecyclerView.LayoutParams, keeps only decor insets, with no view holder or dirty flags.
 */
public class LayoutParams extends ViewGroup.MarginLayoutParams {

    public final Rect mDecorInsets = new Rect();

    public LayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayoutParams(int width, int height) {
        super(width, height);
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
