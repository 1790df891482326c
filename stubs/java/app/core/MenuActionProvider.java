// Stand-in for androidx core ActionProvider as held by a menu item.
package app.core;

public class MenuActionProvider {
}
