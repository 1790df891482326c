// Stand-in for appcompat ToolbarActionBar's menu item click listener (shrunk API as called here).
package app.core;

public class ToolbarMenuItemHandler implements ToolbarMenuItemListener {
    public final ToolbarActionBar actionBar;

    public ToolbarMenuItemHandler(ToolbarActionBar actionBar) {
        this.actionBar = actionBar;
    }
}
