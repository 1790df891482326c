/*
 * A static pass-through to PopupWindow.getMaxAvailableHeight that exposes the overload able to
 * ignore bottom decorations when measuring the space below the anchor.
 */
package app.core;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupHelper {
    public static int getMaxAvailableHeight(
            PopupWindow popupWindow, View anchorView, int yOffset, boolean ignoreBottomDecorations) {
        return popupWindow.getMaxAvailableHeight(anchorView, yOffset, ignoreBottomDecorations);
    }
}
