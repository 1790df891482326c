/*
 * Adapts an action-view expand listener. Each expand or collapse callback passes the incoming item
 * through itemWrapper.wrap, hands the wrapped item to the stored listener, and returns that
 * listener's result unchanged.
 */
package app.core;

import android.view.MenuItem;

public final class MenuItemExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuItemWrapper itemWrapper;
    public final MenuItem.OnActionExpandListener listener;

    public MenuItemExpandListenerWrapper(MenuItemWrapper menuItemWrapper, MenuItem.OnActionExpandListener onActionExpandListener) {
        this.itemWrapper = menuItemWrapper;
        this.listener = onActionExpandListener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem supportMenuItem) {
        // The item is wrapped again on every callback, because this class keeps no cached wrapper.
        MenuItem wrap = this.itemWrapper.wrap(supportMenuItem);
        return this.listener.onMenuItemActionCollapse(wrap);
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem supportMenuItem) {
        MenuItem wrap = this.itemWrapper.wrap(supportMenuItem);
        return this.listener.onMenuItemActionExpand(wrap);
    }
}
