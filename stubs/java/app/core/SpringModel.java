// Stand-in for androidx dynamicanimation SpringForce (shrunk API as called here).
package app.core;

public class SpringModel {
    public double finalPosition;
    public double velocityThreshold = 0.01;
    public double valueThreshold = 0.01;

    /** Moves straight to the final position. */
    public MotionState updateValues(double value, double velocity, long deltaTime) {
        return new MotionState((float) finalPosition, 0.0f);
    }
}
