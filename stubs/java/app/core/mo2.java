// Stand-in for androidx.core WindowInsetsCompat (shrunk API as called here).
package app.core;

import android.view.WindowInsets;

public final class mo2 {
    /** The implementation holding the platform insets. */
    public final Impl a;

    public mo2(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    public static final class Impl {
        public final WindowInsets insets;

        public Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** getInsets(typeMask): the system bars' insets, none without platform insets. */
        public ws0 f(int typeMask) {
            if (insets == null) {
                return new ws0(0, 0, 0, 0);
            }
            android.graphics.Insets i = insets.getInsets(WindowInsets.Type.systemBars());
            return new ws0(i.left, i.top, i.right, i.bottom);
        }
    }
}
