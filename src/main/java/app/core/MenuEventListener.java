package app.core;

import android.view.MenuItem;

// Callback for menu item events.
public interface MenuEventListener {
    void onMenuChanged(MenuBuilderApi menu, MenuItemData item);
    /**
     * This callback receives the platform MenuItem, not MenuItemData.
     */
    void onMenuItemSelected(MenuBuilderApi menu, MenuItem item);
}
