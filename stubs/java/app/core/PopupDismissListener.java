// Stand-in for androidx appcompat spinner popup dismiss listener: removes the layout listener.
package app.core;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final SpinnerPopupWindow popup;
    public final LayoutChangeListener layoutListener;

    public PopupDismissListener(SpinnerPopupWindow popup, LayoutChangeListener layoutListener) {
        this.popup = popup;
        this.layoutListener = layoutListener;
    }

    @Override
    public void onDismiss() {
        ViewTreeObserver observer = popup.spinner.getViewTreeObserver();
        if (observer != null) {
            observer.removeOnGlobalLayoutListener(layoutListener);
        }
    }
}
