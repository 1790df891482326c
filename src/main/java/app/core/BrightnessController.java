package app.core;

import android.app.Activity;

/**
 * Screen brightness state for the player gestures: the activity whose window is changed and the
 * current level (0 to 30, -1 while not set).
 */
public final class BrightnessController {
    public final Activity activity;
    public int level = -1;

    public BrightnessController(Activity activity) {
        this.activity = activity;
    }
}
