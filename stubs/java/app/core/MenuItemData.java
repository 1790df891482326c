// Stand-in for androidx appcompat MenuItemImpl (shrunk API as called here).
package app.core;

import android.view.View;

/**
 * Item state in plain fields; flag value 32 puts the item in the action menu.
 */
public class MenuItemData {

    public MenuBuilderApi menu;
    public int flags;
    public int groupId;
    public int showAsAction;
    public boolean hidden;
    public MenuActionProvider actionProvider;
    public View actionView;
    public boolean expanded;

    public View getActionView() {
        return actionView;
    }

    public boolean isExpandedActionView() {
        return expanded;
    }

    public boolean collapseActionView() {
        expanded = false;
        return true;
    }

    public void setInActionMenu(boolean inActionMenu) {
        flags = inActionMenu ? flags | 32 : flags & ~32;
    }
}
