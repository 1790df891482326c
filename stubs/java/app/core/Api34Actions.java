// Stand-in for androidx.core AccessibilityNodeInfoCompat API-34 helper (shrunk API as called here).
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

public final class Api34Actions {
    public static AccessibilityNodeInfo.AccessibilityAction scrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
