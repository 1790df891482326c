/*
 * Click handler that maps a fixed tab index to a screen number on the dispatcher and then
 * dismisses the dialog through AppUtils.
 */
package app.core;

import android.view.View;

public final class TabClickListener implements android.view.View.OnClickListener {
    public final int tabIndex;
    public final ActionDispatcher controller;

    public TabClickListener(ActionDispatcher controller, int tabIndex) {
        this.tabIndex = tabIndex;
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // Tab 0 selects screen 5, tabs 1 to 3 select the screen with the same number, and any
        // other index selects 4. Every branch selects the screen first and dismisses the dialog
        // afterwards.
        switch (this.tabIndex) {
            case 0:
                this.controller.onScreenSelected(5);
                AppUtils.dismissDialog();
                return;
            case 1:
                this.controller.onScreenSelected(1);
                AppUtils.dismissDialog();
                return;
            case 2:
                this.controller.onScreenSelected(2);
                AppUtils.dismissDialog();
                return;
            case 3:
                this.controller.onScreenSelected(3);
                AppUtils.dismissDialog();
                return;
            default:
                this.controller.onScreenSelected(4) ;
                AppUtils.dismissDialog();
        }
    }
}
