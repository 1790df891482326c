// Stand-in for Material SideSheetBehavior (shrunk API as called here).
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

import app.core.DragHelper;
import app.core.ScrollBehavior;

public class SideSheetBehavior extends ScrollBehavior {

    /** The view drag helper. */
    public DragHelper i;
    /** The current state (2 settling). */
    public int h = 5;
    /** The sheet view. */
    public WeakReference<View> p = new WeakReference<>(null);

    /** setStateInternal. */
    public void r(int state) {
        h = state;
    }

    /** startSettling: moves straight to the target state. */
    public void t(View child, int state, boolean animate) {
        r(state);
    }
}
