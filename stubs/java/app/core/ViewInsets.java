// Stand-in for androidx WindowInsetsCompat (shrunk API as called here).
package app.core;

import android.view.WindowInsets;

public class ViewInsets {
    /** The implementation side; this stand-in is its own implementation. */
    public final ViewInsets impl = this;
    public final WindowInsets insets;

    public ViewInsets(WindowInsets insets) {
        this.insets = insets;
    }

    /** getInsets(typeMask): the system bars' insets, none without platform insets. */
    public InsetValues getInsets(int typeMask) {
        if (insets == null) {
            return new InsetValues(0, 0, 0, 0);
        }
        android.graphics.Insets i = insets.getInsets(WindowInsets.Type.systemBars());
        return new InsetValues(i.left, i.top, i.right, i.bottom);
    }
}
