// Stand-in for the nemosofts library ShimmerEffects (a shimmering placeholder layout; no shimmer drawn here).
package androidx.nemosofts.material;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerEffects extends FrameLayout {

    public ShimmerEffects(Context context) {
        super(context);
    }

    public ShimmerEffects(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
