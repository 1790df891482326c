// Stand-in for androidx dynamicanimation's animator duration scale listener (type only).
package app.core;

import android.animation.ValueAnimator;

public interface DurationScaleListener extends ValueAnimator.DurationScaleChangeListener {
}
