// Stand-in for androidx appcompat Toolbar (shrunk API as called here): title, navigation icon and menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import app.core.MenuCallback;
import app.core.MenuClickListener;
import app.core.ToolbarMenuItemListener;
import app.core.ToolbarMenuPresenter;

public class Toolbar extends FrameLayout {

    /** The menu view. */
    public ActionMenuView i;
    /** The expanded action view presenter. */
    public ToolbarMenuPresenter U;
    /** The action menu presenter callback. */
    public MenuCallback V;
    /** The menu builder callback. */
    public MenuClickListener W;
    /** The menu host helper. */
    public final MenuHost O = new MenuHost();
    /** The menu item click listener. */
    public ToolbarMenuItemListener Q;
    public CharSequence title;
    public Drawable navigationIcon;
    public Menu menu;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setNavigationIcon(Drawable icon) {
        navigationIcon = icon;
    }

    public void setOnMenuItemClickListener(MenuClickListener listener) {
        W = listener;
    }

    public Menu getMenu() {
        if (menu == null) {
            menu = new PopupMenu(getContext(), this).getMenu();
        }
        return menu;
    }

    /** hideOverflowMenu. */
    public boolean u() {
        return i != null && i.B != null && i.B.dismissPopups();
    }

    /** MenuHostHelper: no menu providers are added here. */
    public static final class MenuHost {
        public boolean handleMenuItem(MenuItem item) {
            return false;
        }
    }
}
