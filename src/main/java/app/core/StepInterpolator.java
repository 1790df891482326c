/*
 * Maps progress to evenly spaced levels, one per step, plus linear progress within the current
 * step.
 */
package app.core;

import android.animation.TimeInterpolator;

/**
 * A {@link TimeInterpolator} with discrete steps.
 */
public final class StepInterpolator implements TimeInterpolator {

    public int stepCount;
    public int totalDuration;
    public int[] stepDurations;

    /**
     * Scales t by totalDuration, rounds it, and subtracts whole step durations to find the step.
     * With stepCount 2, totalDuration 100, durations {40, 60} and t 0.5: time 50 passes step 0
     * leaving 10, so the result is 1/2 + 10/100 = 0.6. stepDurations must hold at least stepCount
     * entries.
     */
    @Override
    public float getInterpolation(float t) {
        int time = (int) ((t * totalDuration) +0.5f);
        int[] stepDurations = this.stepDurations;
        int duration = stepCount;
        int stepIndex = 0;
        while (stepIndex < duration && time >= stepDurations[stepIndex]) {
            time -= stepDurations[stepIndex++];
        }
        float currentValue = (float) stepIndex / duration;
        if (stepIndex < duration) {
            currentValue += (float) time / totalDuration;
        }
        return currentValue;
    }

}
