// Stand-in for appcompat CascadingMenuPopup.CascadingMenuInfo (shrunk API as called here).
package app.core;

public class MenuEntry {
    public MenuBuilderApi menu;
}
