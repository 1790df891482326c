/*
 * A callback for timestamped orientation updates, each given as a float array, plus a reset
 * signal.
 */
package app.core;

public interface RotationListener {
    void onOrientationChanged(long timestampNs, float[] rotationMatrix);
    void onReset();
}
