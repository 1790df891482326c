// Stand-in for androidx appcompat LinearLayoutCompat.LayoutParams.
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ViewLayoutParamsBase extends LinearLayout.LayoutParams {

    public ViewLayoutParamsBase(int width, int height) {
        super(width, height);
    }

    public ViewLayoutParamsBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewLayoutParamsBase(ViewGroup.LayoutParams source) {
        super(source);
    }
}
