// Stand-in for androidx appcompat MenuPopupHelper's constructor form (shrunk API as called here).
package app.core;

import android.content.Context;
import android.view.View;

public class MenuPopupHelperApi extends MenuPopupHelper {

    public final Context context;
    public final MenuBuilderApi menu;
    public final boolean overflowOnly;

    public MenuPopupHelperApi(Context context, MenuBuilderApi menu, View anchorView, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
    }
}
