// Stand-in for the nemosofts library SmoothCheckBox (an animated check box; its animation steps redraw it).
package androidx.nemosofts.material;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class SmoothCheckBox extends CheckBox {

    public SmoothCheckBox(Context context) {
        super(context);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Animation update steps (tick, scale, floor, colour): each redraws the box.
    public static void b(SmoothCheckBox box, ValueAnimator animator) {
        box.invalidate();
    }

    public static void d(SmoothCheckBox box, ValueAnimator animator) {
        box.invalidate();
    }

    public static void e(SmoothCheckBox box, ValueAnimator animator) {
        box.invalidate();
    }

    public static void h(SmoothCheckBox box, ValueAnimator animator) {
        box.invalidate();
    }
}
