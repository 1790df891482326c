// Stand-in for androidx appcompat ToolbarActionBar.ActionMenuPresenterCallback.
package app.core;

/**
 * Closing only resets the flag; appcompat also dismisses the toolbar popups.
 */
public class MenuCallback implements PresenterCallback {

    public final ToolbarActionBar actionBar;
    public boolean closingActionMenu;

    public MenuCallback(ToolbarActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void onMenuClosed(MenuBuilderApi menu, boolean allMenusAreClosing) {
        closingActionMenu = false;
    }

    @Override
    public boolean onMenuSelected(MenuBuilderApi subMenu) {
        return false;
    }
}
