// Stand-in for Material HideViewOnScrollBehavior (shrunk API as called here).
package com.google.android.material.behavior;

import android.view.View;

import app.core.ScrollBehavior;

public class HideViewOnScrollBehavior extends ScrollBehavior {

    /** Current state: 1 scrolled out, 2 scrolled in. */
    public int j = 2;

    /** slideIn. */
    public void s(View view) {
        j = 2;
        view.setTranslationY(0);
    }
}
