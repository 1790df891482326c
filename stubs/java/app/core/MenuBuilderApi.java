// Stand-in for androidx appcompat MenuBuilder (shrunk API as called here).
package app.core;

import java.util.ArrayList;

/**
 * Visible items are cached until onItemsChanged marks them stale.
 */
public class MenuBuilderApi {

    public final ArrayList allItems = new ArrayList();
    public final ArrayList visibleItems = new ArrayList();
    public final ArrayList actionItems = new ArrayList();
    public boolean visibleItemsStale;

    public void onItemsChanged(boolean structureChanged) {
        visibleItemsStale = true;
    }

    public ArrayList getVisibleItems() {
        if (visibleItemsStale) {
            visibleItems.clear();
            for (Object item : allItems) {
                if (!((MenuItemData) item).hidden) {
                    visibleItems.add(item);
                }
            }
            visibleItemsStale = false;
        }
        return visibleItems;
    }

    /** flagActionItems: the items flagged for the action bar. */
    public void refreshItems() {
        // No presenter flags items here; items already flagged are collected.
        actionItems.clear();
        for (Object item : getVisibleItems()) {
            if ((((MenuItemData) item).flags & 32) == 32) {
                actionItems.add(item);
            }
        }
    }

    public MenuBuilderApi getRootMenu() {
        return this;
    }

    public void close(boolean closeAllMenus) {
    }
}
