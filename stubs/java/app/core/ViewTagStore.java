// Stand-in for androidx ViewCompat statics (shrunk API as called here).
package app.core;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewTagStore {

    /** ViewCompat's view property animator map (one map under the names its callers use). */
    public static final WeakHashMap viewMap = new WeakHashMap();
    public static final WeakHashMap VIEW_MAP = viewMap;
    public static final WeakHashMap tagMap = viewMap;

    public static void setTooltip(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
