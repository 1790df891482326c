// Stand-in for Material BottomSheetBehavior (shrunk API as called here).
package com.google.android.material.bottomsheet;

import app.core.ScrollBehavior;

public class BottomSheetBehavior extends ScrollBehavior {

    public int state = 4;

    /** setState. */
    public void B(int state) {
        this.state = state;
    }
}
