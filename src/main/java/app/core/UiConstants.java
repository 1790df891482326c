/*
 * Static setup: DEFAULT_FLAG is zero, and reading LINEAR_INTERPOLATOR makes AnimationConstants
 * initialize along with this class.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class UiConstants {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        LinearInterpolator linearInterpolator = AnimationConstants.LINEAR_INTERPOLATOR;

        new Handler(Looper.getMainLooper(), new HandlerCallback2());
    }
}
