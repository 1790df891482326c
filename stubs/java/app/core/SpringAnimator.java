// Stand-in for androidx dynamicanimation SpringAnimation (shrunk API as called here).
package app.core;

import java.util.ArrayList;

public class SpringAnimator {
    public static final AnimationManager handler = new AnimationManager();

    public long lastFrameTime;
    public float value;
    public float velocity;
    public boolean endRequested;
    public float pendingPosition = Float.MAX_VALUE;
    public SpringModel spring = new SpringModel();
    public final ArrayList<Object> endListeners = new ArrayList<>();
    public boolean running;

    public static AnimationManager getAnimationHandler() {
        return handler;
    }

    /** Applies the value to the animated property (none here). */
    public void setPropertyValue(float value) {
        this.value = value;
    }
}
