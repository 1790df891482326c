package app.core;

import android.view.View;

/**
 * The confirm action of AppUtils' download dialog (performAction), and a window-insets listener
 * (applyWindowInsets); each implementor overrides its own.
 */
public interface InsetsListener {

    default void performAction() {
    }

    default mo2 applyWindowInsets(View view, mo2 insets) {
        return insets;
    }
}
