/*
 * Picks a scroll delegate once, at construction. On API 35 and above the NestedScrollView is
 * wrapped in ModernScrollDelegate; older versions get a LegacyScrollDelegate that never receives
 * the view.
 */
package app.core;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollHelper {
    public final ScrollDelegate delegate;

    public NestedScrollHelper(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.delegate = new ModernScrollDelegate(nestedScrollView);
        } else {
            this.delegate = new LegacyScrollDelegate();
        }
    }
}
