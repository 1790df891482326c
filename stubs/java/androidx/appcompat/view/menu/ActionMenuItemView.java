// Stand-in for androidx appcompat ActionMenuItemView: a TextView showing a menu item.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;

import app.core.MenuItemData;
import app.core.MenuItemViewApi;
import app.core.PopupCallbackHandler;

public class ActionMenuItemView extends TextView implements MenuItemViewApi {

    public MenuItemData itemData;
    public ActionMenuView itemInvoker;
    public PopupCallbackHandler popupCallback;

    public ActionMenuItemView(Context context) {
        super(context);
    }

    public ActionMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public MenuItemData getItemData() {
        return itemData;
    }

    @Override
    public void setItemData(MenuItemData itemData) {
        // Only visibility follows the item here; the library's initialize also puts the item's
        // title and icon on the view.
        this.itemData = itemData;
        setVisibility(itemData.hidden ? GONE : VISIBLE);
    }

    public void setItemInvoker(ActionMenuView invoker) {
        itemInvoker = invoker;
    }

    public void setPopupCallback(PopupCallbackHandler callback) {
        popupCallback = callback;
    }
}
