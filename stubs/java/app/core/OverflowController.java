// Stand-in for media3-ui PlayerControlViewLayoutManager (overflow animations, shrunk API as called here).
package app.core;

import android.animation.ValueAnimator;

public class OverflowController {
    public final ValueAnimator overflowShowAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator overflowHideAnimator = ValueAnimator.ofFloat(1f, 0f);
    public int timeoutResets;

    /** Restarts the controls' hide timeout. */
    public void resetTimeout() {
        timeoutResets++;
    }
}
