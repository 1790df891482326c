/*
 * Implements the action-bar contract on top of a Toolbar. Title, display options and navigation
 * icon go through a ToolbarWrapper that holds their current state. Menu callbacks are installed
 * lazily, on the first call to ensureMenu, and the menuCreated flag keeps that to once.
 * showOverflowMenu posts the shared menuUpdater for the next animation frame, and
 * dismissPopupMenus removes it. An explicit setTitle locks the title against later window-title
 * updates.
 */
package app.core;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends ActionBarBase {
    public boolean hideOnContentScroll;
    /**
     * Becomes true once ensureMenu has installed the menu callbacks, and stays true.
     */
    public boolean menuCreated;
    public final MenuClickListener menuClickListener;
    public boolean menuVisible;
    public final ToolbarWrapper toolbarWrapper;
    public final Window.Callback windowCallback;
    public final ArrayList menuItems = new ArrayList();
    /**
     * Runnable shared by showOverflowMenu, which posts it, and dismissPopupMenus, which removes
     * it.
     */
    public final ActivityRecheckTask menuUpdater = new ActivityRecheckTask(29, this);

    public ToolbarActionBar(Toolbar toolbar, CharSequence charSequence, WindowCallbackWrapper windowCallbackWrapper) {
        MenuClickListener menuClickListener = new MenuClickListener(this);
        ToolbarWrapper toolbarWrapper = new ToolbarWrapper(toolbar, false);
        this.toolbarWrapper = toolbarWrapper;
        // getClass() throws a NullPointerException for a null callback before the callback is
        // stored anywhere.
        windowCallbackWrapper.getClass();
        this.windowCallback = windowCallbackWrapper;
        toolbarWrapper.windowCallback = windowCallbackWrapper;
        toolbar.setOnMenuItemClickListener(menuClickListener);
        // The initial title is applied only when no explicit title exists and the
        // DISPLAY_SHOW_TITLE bit is set. The tooltip is set only once titleSet is true.
        if (!toolbarWrapper.titleSet) {
            toolbarWrapper.title = charSequence;
            if ((toolbarWrapper.displayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                toolbar.setTitle(charSequence);
                if (toolbarWrapper.titleSet) {
                    ViewTagStore.setTooltip(toolbar.getRootView(), charSequence);
                }
            }
        }
        this.menuClickListener = new MenuClickListener(this);
    }

    @Override
    public final boolean isOverflowMenuShowing() {
        ActionMenuView actionMenuView = this.toolbarWrapper.toolbar.i;
        // Returns true only when the menu view and its presenter both exist and the presenter's
        // dismissPopups call returns true. Otherwise it returns false.
        if (actionMenuView != null) {
            ToolbarMenuPresenter2 toolbarMenuPresenter2 = actionMenuView.B;
            if (toolbarMenuPresenter2 != null && toolbarMenuPresenter2.dismissPopups()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void dismissPopupMenus() {
        // Removes any pending menuUpdater so that a queued update does not run.
        this.toolbarWrapper.toolbar.removeCallbacks(this.menuUpdater);
    }

    @Override
    public final boolean collapseActionView() {
        MenuItemData menuItemData;
        ToolbarMenuPresenter toolbarMenuPresenter = this.toolbarWrapper.toolbar.U;
        // Returns false when there is no presenter or no expanded item. Otherwise it collapses
        // that item and returns true.
        if (toolbarMenuPresenter == null || (menuItemData = toolbarMenuPresenter.expandedItem) == null) {
            return false;
        }
        if (toolbarMenuPresenter == null) {
            menuItemData = null;
        }
        if (menuItemData != null) {
            menuItemData.collapseActionView();
        }
        return true;
    }

    @Override
    public final boolean performMenuShortcut(int i, KeyEvent keyEvent) {
        Menu ensureMenu = ensureMenu();
        if (ensureMenu == null) {
            return false;
        }
        // Qwerty mode is turned off only for numeric keyboards (type 1, KeyCharacterMap.NUMERIC),
        // so letter shortcuts match on full keyboards.
        ensureMenu.setQwertyMode(KeyCharacterMap.load(keyEvent.getDeviceId()).getKeyboardType() != 1);
        return ensureMenu.performShortcut(i, keyEvent, 0);
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP, so releasing a key hides the overflow menu. Every event
        // is reported as handled.
        if (keyEvent.getAction() == 1) {
            hideOverflowMenu();
            return true;
        }
        return true;
    }

    @Override
    public final void setMenuVisible(boolean visible) {
        ArrayList arrayList;
        // Passing the current value returns immediately without touching menuItems.
        if (visible == this.menuVisible) {
            return;
        }
        this.menuVisible = visible;
        int size = this.menuItems.size();
        int i = 0;
        while (true) {
            arrayList = this.menuItems;
            if (i >= size) {
                break;
            }
            arrayList.get(i).getClass();
            throw new ClassCastException();
        }
    }

    @Override
    public final int getDisplayOptions() {
        return this.toolbarWrapper.displayOptions;
    }

    @Override
    public final Context getThemedContext() {
        return this.toolbarWrapper.toolbar.getContext();
    }

    @Override
    public final void setHideOnContentScroll(boolean hideOnContentScroll) {
    }

    @Override
    public final void setShowHideAnimationEnabled(boolean enabled) {
    }

    @Override
    public final boolean hideOverflowMenu() {
        return this.toolbarWrapper.toolbar.u();
    }

    @Override
    public final boolean showOverflowMenu() {
        ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        Toolbar toolbar = toolbarWrapper.toolbar;
        ActivityRecheckTask activityRecheckTask = this.menuUpdater;
        // Removing the runnable before posting it leaves at most one menuUpdater pending, so
        // repeated calls do not queue duplicates.
        toolbar.removeCallbacks(activityRecheckTask);
        Toolbar toolbar2 = toolbarWrapper.toolbar;
        WeakHashMap weakHashMap = ViewTagStore.tagMap;
        // The update runs on the next animation frame rather than immediately.
        toolbar2.postOnAnimation(activityRecheckTask);
        return true;
    }

    /**
     * Installs a MenuCallback and a MenuClickListener on the toolbar the first time it is called,
     * then returns the toolbar's menu. Later calls only return the menu.
     */
    public final Menu ensureMenu() {
        boolean z = this.menuCreated;
        ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        if (!z) {
            MenuCallback menuCallback = new MenuCallback(this);
            MenuClickListener menuClickListener = new MenuClickListener(this);
            Toolbar toolbar = toolbarWrapper.toolbar;
            toolbar.V = menuCallback;
            toolbar.W = menuClickListener;
            ActionMenuView actionMenuView = toolbar.i;
            // If the menu view already exists, the same callbacks are also set on it directly.
            if (actionMenuView != null) {
                actionMenuView.C = menuCallback;
                actionMenuView.D = menuClickListener;
            }
            this.menuCreated = true;
        }
        return toolbarWrapper.toolbar.getMenu();
    }

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        // Clears DISPLAY_HOME_AS_UP (value 4) and sets it again only when requested, leaving the
        // other bits alone. Options 8 with true become 12, and 12 with false become 8.
        toolbarWrapper.setDisplayOptions((toolbarWrapper.displayOptions & ~ActionBar.DISPLAY_HOME_AS_UP) | (showHomeAsUp ? ActionBar.DISPLAY_HOME_AS_UP : 0));
    }

    @Override
    public final void setTitle(String str) {
        ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        // Setting titleSet first makes later setWindowTitle calls no-ops and lets the tooltip line
        // below run.
        toolbarWrapper.titleSet = true;
        Toolbar toolbar = toolbarWrapper.toolbar;
        toolbarWrapper.title = str;
        if ((toolbarWrapper.displayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
            toolbar.setTitle(str);
            if (toolbarWrapper.titleSet) {
                ViewTagStore.setTooltip(toolbar.getRootView(), str);
            }
        }
    }

    @Override
    public final void setTitleInternal(String str) {
        this.toolbarWrapper.setTitleInternal(str);
    }

    @Override
    public final void setWindowTitle(CharSequence charSequence) {
        ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        // A window title is applied only while no explicit title has been set.
        if (!toolbarWrapper.titleSet) {
            Toolbar toolbar = toolbarWrapper.toolbar;
            toolbarWrapper.title = charSequence;
            if ((toolbarWrapper.displayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                toolbar.setTitle(charSequence);
                if (toolbarWrapper.titleSet) {
                    ViewTagStore.setTooltip(toolbar.getRootView(), charSequence);
                }
            }
        }
    }

    @Override
    public final void setNavigationIconResource(int i) {
        ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        Toolbar toolbar = toolbarWrapper.toolbar;
        // Resource id 0 means no custom icon, so nothing is loaded.
        Drawable loadDrawable = i != 0 ? CanvasLayout.loadDrawable(toolbar.getContext(), i) : null;
        toolbarWrapper.navIcon = loadDrawable;
        // With home-as-up enabled, the custom icon is shown, or the default one when there is
        // none. With it disabled, the icon is cleared, though navIcon still keeps the loaded
        // drawable.
        if ((toolbarWrapper.displayOptions & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
            if (loadDrawable != null) {
                toolbar.setNavigationIcon(loadDrawable);
                return;
            } else {
                toolbar.setNavigationIcon(toolbarWrapper.defaultNavIcon);
                return;
            }
        }
        toolbar.setNavigationIcon((Drawable) null);
    }
}
