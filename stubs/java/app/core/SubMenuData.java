// Stand-in for androidx appcompat SubMenuBuilder (shrunk API as called here).
package app.core;

import android.view.MenuItem;

import java.util.ArrayList;

/**
 * Hidden items still count as visible here, unlike MenuBuilder's check.
 */
public class SubMenuData extends MenuBuilderApi {

    public MenuBuilderApi parent;
    public MenuBuilderApi parentMenu;
    public MenuItemData item;
    public final ArrayList items = new ArrayList();

    public MenuItem getItem(int index) {
        return (MenuItem) items.get(index);
    }

    public boolean hasVisibleItems() {
        return !items.isEmpty();
    }

    @Override
    public MenuBuilderApi getRootMenu() {
        return parentMenu == null ? this : parentMenu.getRootMenu();
    }
}
