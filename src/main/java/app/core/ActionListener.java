package app.core;

import android.view.View;

/**
 * Window-insets listener under the forms its implementors wrote (each overrides only its own), and
 * the playlist logout of DispatchAdapter.
 */
public interface ActionListener {

    default ViewInsets onApplyWindowInsets(View view, ViewInsets insets) {
        return insets;
    }

    default InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        return insets;
    }

    default mo2 v(View view, mo2 insets) {
        return insets;
    }

    default void onLogout() {
    }
}
