package app.core;

import android.view.View;

/**
 * Window-insets listener of the catch-up channel screen (12) and the categories screen (13): the
 * root view is padded by the system bars and the display cutout.
 */
public final class EventWrapper implements InsetsListener {
    public final int kind;

    public EventWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public mo2 applyWindowInsets(View view, mo2 windowInsets) {
        ws0 insets = windowInsets.a.f(519);
        view.setPadding(insets.a, insets.b, insets.c, insets.d);
        return windowInsets;
    }
}
