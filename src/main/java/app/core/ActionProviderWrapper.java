/*
 * Bridges an ActionProvider's visibility changes to a menu: when the provider reports a change,
 * the menu that owns the attached item is marked stale and told that its items changed.
 */
package app.core;

import android.view.ActionProvider;

public final class ActionProviderWrapper extends BaseFragment implements ActionProvider.VisibilityListener {
    
    public final ActionProvider actionProvider;

    public ActionDispatcher menuItemCallback;

    public ActionProviderWrapper(MenuItemWrapper menuItem, ActionProvider actionProvider) {
        this.actionProvider = actionProvider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean isVisible) {
        ActionDispatcher dispatcher = this.menuItemCallback;
        // menuItemCallback starts out null, so visibility changes are ignored until a dispatcher
        // is attached.
        if (dispatcher != null) {
            MenuBuilderApi menu = ((MenuItemData) dispatcher.target).menu;
            // The stale flag is set before onItemsChanged, so the notification runs with the flag
            // already set.
            menu.visibleItemsStale = true;
            menu.onItemsChanged(true);
        }
    }
}
