/*
 * Animation that moves one view dimension between two values as the interpolated time v goes from
 * 0 to 1. The mode decides how the value is applied.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ResizeAnimation extends Animation {
    public final View view;
    public final int toValue;
    public final int fromValue;
    public final int mode;

    public ResizeAnimation(int value1, int value4, int mode, View view) {
        super();
        this.mode=mode;
        this.fromValue = value1;
        this.toValue = value4;
        this.view = view;
    }

    @Override
    public void applyTransformation(float v, Transformation t) {
        switch (mode) {
            case 0:
                // Moves from fromValue at v = 0 to toValue at v = 1. With from 100 and to 40, v =
                // 0.5 gives 100 - 30 = 70.
                androidx.mediarouter.app.d.m(view, fromValue - (int) ((fromValue - toValue) * v));

                break;
            default:
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // Runs in the opposite direction: toValue at v = 0 to fromValue at v = 1, so 40 +
                // 30 = 70 at v = 0.5. The int cast truncates the step toward zero.
                params.height = toValue + (int) ((fromValue - toValue) * v);
                view.setLayoutParams(params);

                break;
        }
    }
}
