// Stand-in for androidx CoordinatorLayout (shrunk API as called here): a FrameLayout keeping the last window insets.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.core.InsetsCompat;

public class CoordinatorLayout extends FrameLayout {

    /** The last applied insets. */
    public InsetsCompat v;
    /** Whether the status bar background is drawn. */
    public boolean w;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
