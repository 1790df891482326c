/*
 * Static helper that forwards a visibility value to View.setTransitionVisibility.
 */
package app.core;

import android.view.View;

public abstract class ViewTransitionUtils {

    public static void applyTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
