// Stand-in for androidx view helper statics (shrunk API as called here).
package app.core;

import android.view.View;

public final class ViewHelpers {
    // Long-clickable exactly while a long-click listener is given.
    public static void updateLongClickable(View view, View.OnLongClickListener listener) {
        view.setLongClickable(listener != null);
    }
}
