// Stand-in for androidx appcompat Toolbar.ExpandedActionViewMenuPresenter (shrunk API as called here).
package app.core;

public class ToolbarMenuPresenter {

    public MenuItemData expandedItem;
}
