// Stand-in for androidx appcompat AppCompatSpinner (shrunk API as called here).
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

public class CompatSpinner extends Spinner {

    public final Rect paddingRect = new Rect();
    public int dropDownWidthMode = ViewGroup.LayoutParams.WRAP_CONTENT;

    public CompatSpinner(Context context) {
        super(context);
    }

    public CompatSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The widest item view of the adapter plus the background's padding. */
    public int measureContentWidth(SpinnerAdapter adapter, Drawable background) {
        if (adapter == null) {
            return 0;
        }
        int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int width = 0;
        View itemView = null;
        // Measures items 0 to 14 with one reused view; AppCompatSpinner measures 15 around the
        // selection and stops reusing a view across view types.
        for (int i = 0; i < Math.min(adapter.getCount(), 15); i++) {
            itemView = adapter.getView(i, itemView, this);
            if (itemView.getLayoutParams() == null) {
                itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            itemView.measure(widthSpec, widthSpec);
            width = Math.max(width, itemView.getMeasuredWidth());
        }
        if (background != null) {
            background.getPadding(paddingRect);
            width += paddingRect.left + paddingRect.right;
        }
        return width;
    }
}
