// Stand-in for androidx dynamicanimation AnimationHandler (shrunk API as called here).
package app.core;

import java.util.ArrayList;

public class AnimationManager {
    /** The frame callback provider; its owner is the handler. */
    public AnimationManager frameSource;
    public Object owner;
    public final ArrayList<SpringAnimator> animations = new ArrayList<>();
    public final StartTimeMap delayedStartTimes = new StartTimeMap();
    public boolean listDirty;
    public float durationScale = 1.0f;
    public CallbackHolder scaleListenerHolder;
    public CallbackHolder choreographerHolder;
    public TaskRunnable frameRunnable;
}
