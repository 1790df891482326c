// Stand-in for androidx appcompat ToolbarWidgetWrapper (shrunk API as called here).
package app.core;

import android.graphics.drawable.Drawable;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * Sets toolbar title and icon by option bits.
 */
public class ToolbarWrapper {

    public final Toolbar toolbar;
    public Window.Callback windowCallback;
    public CharSequence title;
    public boolean titleSet;
    public int displayOptions;
    public Drawable navIcon;
    public Drawable defaultNavIcon;

    /**
     * style is ignored here, unlike the real wrapper.
     */
    public ToolbarWrapper(Toolbar toolbar, boolean style) {
        this.toolbar = toolbar;
        this.title = toolbar.getTitle();
        this.displayOptions = 8 | 1;
    }

    public void setDisplayOptions(int options) {
        displayOptions = options;
        if ((options & 8) != 0) {
            toolbar.setTitle(title);
        }
        toolbar.setNavigationIcon((options & 4) != 0 ? (navIcon != null ? navIcon : defaultNavIcon) : null);
    }

    public void setTitleInternal(CharSequence title) {
        this.title = title;
        if ((displayOptions & 8) != 0) {
            toolbar.setTitle(title);
        }
    }
}
