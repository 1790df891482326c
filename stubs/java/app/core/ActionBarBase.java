// Stand-in for androidx appcompat ActionBar (shrunk API as called here).
package app.core;

import android.content.Context;
import android.view.KeyEvent;

public abstract class ActionBarBase {

    public abstract boolean isOverflowMenuShowing();

    public abstract void reset();

    public abstract void dismissPopupMenus();

    /**
     * Abstract here; androidx's ActionBar gives this a default body that returns false.
     */
    public abstract boolean collapseActionView();

    public abstract boolean performMenuShortcut(int keyCode, KeyEvent event);

    public abstract boolean onKeyEvent(KeyEvent event);

    public abstract void setMenuVisible(boolean visible);

    public abstract int getDisplayOptions();

    public abstract Context getThemedContext();

    public abstract void setHideOnContentScroll(boolean hide);

    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract boolean hideOverflowMenu();

    public abstract boolean showOverflowMenu();

    public abstract void setDisplayHomeAsUpEnabled(boolean showHomeAsUp);

    public abstract void setTitle(String title);

    public abstract void setTitleInternal(String title);

    public abstract void setWindowTitle(CharSequence title);

    public abstract void setNavigationIconResource(int resId);
}
