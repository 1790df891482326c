// Stand-in for androidx.mediarouter MediaRouteButton (shrunk API as called here).
package androidx.mediarouter.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

public class MediaRouteButton extends View {
    /** Cache of remote indicator drawables by resource id. */
    public static final SparseArray x_3 = new SparseArray();
    /** Pending drawable load task. */
    public Object o;
    public Drawable remoteIndicator;

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRemoteIndicatorDrawableInternal(Drawable drawable) {
        remoteIndicator = drawable;
        invalidate();
    }
}
