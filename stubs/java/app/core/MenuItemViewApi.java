// Stand-in for androidx appcompat MenuView.ItemView.
package app.core;

public interface MenuItemViewApi {

    MenuItemData getItemData();

    void setItemData(MenuItemData itemData);
}
