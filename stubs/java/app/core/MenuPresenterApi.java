// Stand-in for androidx appcompat MenuPresenter.
package app.core;

import android.content.Context;

/**
 * Calls a menu makes on its presenter for views and items.
 */
public interface MenuPresenterApi {

    void initForMenu(Context context, MenuBuilderApi menu);

    void updateMenuView();

    void setCallback(PresenterCallback callback);

    boolean onSubMenuSelected(SubMenuData subMenu);

    void onCloseMenu(MenuBuilderApi menu, boolean allMenusAreClosing);

    boolean flagActionItems();

    boolean onItemSelected(MenuItemData item);

    boolean collapseItemActionView(MenuItemData item);
}
