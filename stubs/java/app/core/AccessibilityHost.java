// Stand-in for an R8-merged androidx helper (kind 6: the overflow popup's presenter callback); holds its target.
package app.core;

public class AccessibilityHost implements PresenterCallback {

    public final int kind;
    public final Object target;

    public AccessibilityHost(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onMenuClosed(MenuBuilderApi menu, boolean allMenusAreClosing) {
        if (kind == 6 && menu instanceof SubMenuData) {
            menu.getRootMenu().close(false);
        }
    }

    @Override
    public boolean onMenuSelected(MenuBuilderApi subMenu) {
        return false;
    }
}
