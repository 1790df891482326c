package app.core;

import android.view.View;

/** A screen's window-insets listener: pads the view by the system bars' insets. */
public final class InsetsListener2 {
    // WindowInsetsCompat.Type.systemBars() | displayCutout()
    public static final int SYSTEM_BARS = 519;

    public final int kind;

    public InsetsListener2(int kind) {
        this.kind = kind;
    }

    public mo2 applyWindowInsets(View view, mo2 windowInsets) {
        ws0 insets = windowInsets.a.f(SYSTEM_BARS);
        view.setPadding(insets.a, insets.b, insets.c, insets.d);
        return windowInsets;
    }
}
