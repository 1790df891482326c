package app.core;

import solvedex.vibeone.activity.MultipleScreenActivity;

/**
 * Callback of a stream load on the multi-screen page; activity is the page whose screens it plays.
 */
public class ScreenLoadCallback {
    public final MultipleScreenActivity activity;

    public ScreenLoadCallback(MultipleScreenActivity activity) {
        this.activity = activity;
    }
}
