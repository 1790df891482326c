// Stand-in for material AnimationUtils interpolator constants (shrunk API as called here).
package app.core;

import android.view.animation.LinearInterpolator;

public final class AnimationConstants {

    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
}
