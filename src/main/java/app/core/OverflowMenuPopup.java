/*
 * Popup for a toolbar menu presenter in one of two modes fixed by the constructor: mode 0 is built
 * from SubMenuData, and mode 1 from the menu itself with a dropdown gravity set. Both constructors
 * put the presenter's viewHelper into presenterCallback and into the popup if one exists.
 * onDismiss clears the presenter field that matches the mode before the base dismissal.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.devappsplay.starcinema.R;

public final class OverflowMenuPopup extends MenuPopupHelperApi {
    public final int mode;
    public final ToolbarMenuPresenter2 owner;
    public OverflowMenuPopup(ToolbarMenuPresenter2 presenter, Context context, SubMenuData subMenuData, View view) {
        super(context, subMenuData, view, false, R.attr.actionOverflowMenuStyle, 0);
        this.mode = 0;
        this.owner = presenter;
        // Only when bit 0x20 of the item flags is clear does the popup anchor to the presenter's
        // overflow button, or to its menu view if that button is null.
        if ((subMenuData.item.flags & 0x20) != 32) {
            View anchor = presenter.overflowButton;
            if (anchor == null) {
                anchor = (View) presenter.menuView;
            }
            this.anchorView = anchor;
        }
        MenuCallback callback = (MenuCallback) (this.presenterCallback = this.owner.viewHelper);
        MenuPresenterApi popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }
    @Override
    public final void onDismiss() {
        switch (this.mode) {
            case 0: {
                ToolbarMenuPresenter2 presenter = this.owner;
                presenter.subMenuPopup = null;
                super.onDismiss();
                return;
            }
            default: {
                ToolbarMenuPresenter2 presenter = this.owner;
                MenuBuilderApi menu = presenter.menu;
                // Mode 1 also closes the presenter's menu, passing true, when one exists.
                if (menu != null) {
                    menu.close(true);
                }
                presenter.overflowPopup = null;
                super.onDismiss();
                return;
            }
        }
    }
    public OverflowMenuPopup(ToolbarMenuPresenter2 presenter, Context context, MenuBuilderApi menuBuilderApi, View view) {
        super(context, menuBuilderApi, view, true, R.attr.actionOverflowMenuStyle, 0);
        this.mode = 1;
        this.owner = presenter;
        this.dropDownGravity = 8388613;
        MenuCallback callback = (MenuCallback) (this.presenterCallback = this.owner.viewHelper);
        MenuPresenterApi popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }
}
