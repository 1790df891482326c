// Stand-in for androidx.core AccessibilityNodeInfoCompat (shrunk API as called here).
package app.core;

public final class NodeInfoCompat {
    private static final String[] NAMES = {"ACTION_FOCUS", "ACTION_CLEAR_FOCUS", "ACTION_SELECT",
            "ACTION_CLEAR_SELECTION", "ACTION_CLICK", "ACTION_LONG_CLICK", "ACTION_ACCESSIBILITY_FOCUS",
            "ACTION_CLEAR_ACCESSIBILITY_FOCUS", "ACTION_NEXT_AT_MOVEMENT_GRANULARITY",
            "ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY", "ACTION_NEXT_HTML_ELEMENT",
            "ACTION_PREVIOUS_HTML_ELEMENT", "ACTION_SCROLL_FORWARD", "ACTION_SCROLL_BACKWARD",
            "ACTION_COPY", "ACTION_PASTE", "ACTION_CUT", "ACTION_SET_SELECTION", "ACTION_EXPAND",
            "ACTION_COLLAPSE", "ACTION_DISMISS", "ACTION_SET_TEXT"};

    // The name of a standard action id (a single bit), or ACTION_UNKNOWN.
    public static String actionName(int action) {
        if (action > 0 && Integer.bitCount(action) == 1) {
            int bit = Integer.numberOfTrailingZeros(action);
            if (bit < NAMES.length) {
                return NAMES[bit];
            }
        }
        return "ACTION_UNKNOWN";
    }
}
