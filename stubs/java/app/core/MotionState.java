// Stand-in for androidx dynamicanimation DynamicAnimation.MassState (shrunk API as called here).
package app.core;

public final class MotionState {
    public float value;
    public float velocity;

    public MotionState(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
