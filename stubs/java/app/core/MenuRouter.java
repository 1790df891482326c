// Stand-in for appcompat CascadingMenuPopup (shrunk API as called here).
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class MenuRouter {
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The showing menus (MenuEntry). */
    public final ArrayList entries = new ArrayList();
}
