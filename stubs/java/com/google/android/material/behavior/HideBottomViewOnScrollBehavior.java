// Stand-in for Material HideBottomViewOnScrollBehavior (shrunk API as called here).
package com.google.android.material.behavior;

import android.view.View;

import app.core.ScrollBehavior;

public class HideBottomViewOnScrollBehavior extends ScrollBehavior {

    /** Current state: 1 scrolled down, 2 scrolled up. */
    public int j = 2;

    /** slideUp. */
    public void r(View view) {
        j = 2;
        view.setTranslationY(0);
    }
}
