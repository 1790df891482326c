/*
 * Handles keys on the series details screen's favourite button.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;

import solvedex.vibeone.activity.DetailsSeriesActivity;

/** D-pad on the series favourite button: down moves focus into the episode list. */
public final class KeyHandler implements View.OnKeyListener {
    public final DetailsSeriesActivity activity;

    public KeyHandler(DetailsSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the key-down of DPAD_DOWN counts, so the matching key-up is not handled a second
        // time. When there are no episode rows yet, returning false lets the system move focus as
        // usual.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN
                && activity.rvEpisodes.getChildCount() > 0) {
            return activity.rvEpisodes.requestFocus();
        }
        return false;
    }
}
