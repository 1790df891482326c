// Stand-in for androidx appcompat MenuPopupHelper (shrunk API as called here).
package app.core;

import android.widget.PopupWindow;

public class MenuPopupHelper implements PopupWindow.OnDismissListener {

    public IconPopupHelper popup;
    public android.view.View anchorView;
    public boolean forceShowIcon;
    public int dropDownGravity = 8388611;
    public PresenterCallback presenterCallback;

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    /** Shows the popup at the anchor with the given offsets. */
    public void showAt(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        if (popup != null) {
            popup.show();
        }
    }

    @Override
    public void onDismiss() {
        popup = null;
    }
}
