// Stand-in for appcompat CascadingMenuPopup's delayed submenu runnable (shrunk API as called here).
package app.core;

public final class MenuRunnable implements Runnable {
    public final Clock owner;
    public final MenuEntry next;
    public final MenuItemData item;
    public final MenuBuilderApi menu;

    public MenuRunnable(Clock owner, MenuEntry next, MenuItemData item, MenuBuilderApi menu) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
    }
}
