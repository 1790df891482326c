// Stand-in for androidx dynamicanimation's Choreographer frame callback (shrunk API as called here).
package app.core;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final Runnable frameRunnable;

    public FrameCallbackAdapter(Runnable frameRunnable) {
        this.frameRunnable = frameRunnable;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        frameRunnable.run();
    }
}
