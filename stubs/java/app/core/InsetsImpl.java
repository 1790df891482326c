// Stand-in for androidx WindowInsetsCompat.Impl (shrunk API as called here).
package app.core;

import android.view.WindowInsets;

public class InsetsImpl {
    /** The platform insets, or null when none were given. */
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets == null || insets.isConsumed();
    }

    public Insets getInsets(int typeMask) {
        return null;
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return null;
    }
}
