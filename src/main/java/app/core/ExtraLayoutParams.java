/*
 * Layout parameters that add per-child flags and values (alignment, span count, extra space,
 * pinning and orientation) on top of ViewLayoutParamsBase. Each constructor only forwards to the
 * base, so every added field starts at false or 0.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtraLayoutParams extends ViewLayoutParamsBase {
    public boolean isAligned;
    public int spanCount;
    public int extraSpace;
    public boolean isPinned;
    public boolean isHorizontal;
    public boolean isVertical;

    public ExtraLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtraLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtraLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
