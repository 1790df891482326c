// Stand-in for androidx appcompat ActionMenuView (shrunk API as called here): a horizontal LinearLayout of menu item views.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.core.ExtraLayoutParams;
import app.core.MenuCallback;
import app.core.MenuClickListener;
import app.core.MenuViewApi;
import app.core.SessionRemovalListener;
import app.core.ToolbarMenuPresenter2;

public class ActionMenuView extends LinearLayout implements MenuViewApi {

    /** The presenter. */
    public ToolbarMenuPresenter2 B;
    /** The presenter callback. */
    public MenuCallback C;
    /** The menu builder callback. */
    public SessionRemovalListener D;
    /** The item click listener. */
    public MenuClickListener I;
    public boolean reserveOverflow;

    public ActionMenuView(Context context) {
        this(context, null);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** generateDefaultLayoutParams. */
    public static ExtraLayoutParams j() {
        return new ExtraLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** generateLayoutParams(LayoutParams). */
    public static ExtraLayoutParams k(ViewGroup.LayoutParams params) {
        if (params == null) {
            return j();
        }
        return params instanceof ExtraLayoutParams ? new ExtraLayoutParams(params) : new ExtraLayoutParams(params);
    }

    public void setOverflowReserved(boolean reserveOverflow) {
        this.reserveOverflow = reserveOverflow;
    }
}
