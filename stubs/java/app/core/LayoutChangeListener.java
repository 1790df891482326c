// Stand-in for androidx appcompat spinner popup global-layout listener (kind 1): dismisses when the spinner is gone, else re-places the popup.
package app.core;

import android.view.ViewTreeObserver;

public class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final SpinnerPopupWindow popup;

    public LayoutChangeListener(int kind, SpinnerPopupWindow popup) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        if (!popup.spinner.isAttachedToWindow() || !popup.spinner.isShown()) {
            popup.dismiss();
        } else {
            popup.computeDropDownWidthAndOffset();
            popup.show();
        }
    }
}
