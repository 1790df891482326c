// Stand-in for the nemosofts library ImageViewRound (an image view with rounded corners; corners not drawn here).
package androidx.nemosofts.material;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewRound extends ImageView {

    public ImageViewRound(Context context) {
        super(context);
    }

    public ImageViewRound(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
