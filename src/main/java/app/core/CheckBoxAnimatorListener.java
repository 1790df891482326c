/*
 * Forwards each animation frame to one of four static SmoothCheckBox update handlers. The kind
 * fixed at construction picks the handler, so one listener class can drive several animators of
 * the same checkbox.
 */
package app.core;

import android.animation.ValueAnimator;

import androidx.nemosofts.material.SmoothCheckBox;

public final class CheckBoxAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final SmoothCheckBox checkBox;

    public CheckBoxAnimatorListener(SmoothCheckBox smoothCheckBox, int i) {
        this.kind = i;
        this.checkBox = smoothCheckBox;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kinds 0, 1 and 2 pick h, e and b; any other value, including negatives, falls through to
        // d.
        switch (kind) {
            case 0:
                SmoothCheckBox.h(checkBox, valueAnimator);
                break;
            case 1:
                SmoothCheckBox.e(checkBox, valueAnimator);
                break;
            case 2:
                SmoothCheckBox.b(checkBox, valueAnimator);
                break;
            default:
                SmoothCheckBox.d(checkBox, valueAnimator);
        }
    }
}
