package app.core;

import android.app.Activity;
import android.view.View;

import solvedex.vibeone.activity.ui.BlackPantherActivity;
import solvedex.vibeone.activity.ui.VUIActivity;

/** Refits a home theme's design canvas when its parent's size changes: kind 0 Black Panther, 3 VUI. */
public final class CanvasLayoutListener implements View.OnLayoutChangeListener {
    public final Activity activity;
    public final View parent;
    public final View canvas;
    public final int kind;

    public CanvasLayoutListener(Activity activity, View parent, View canvas, int kind) {
        this.activity = activity;
        this.parent = parent;
        this.canvas = canvas;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a new parent size needs a new fit; refitting sets layout params, which lays out again.
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
            return;
        }
        if (kind == 3) {
            ((VUIActivity) activity).scaleCanvasToFit(parent, canvas);
        } else {
            ((BlackPantherActivity) activity).scaleCanvas(parent, canvas);
        }
    }
}
