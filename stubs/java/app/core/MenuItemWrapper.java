// Stand-in for androidx appcompat MenuItemWrapperICS (shrunk API as called here).
package app.core;

import android.view.MenuItem;

public class MenuItemWrapper {

    /** Wraps a support menu item; items here are platform items already. */
    public MenuItem wrap(MenuItem item) {
        return item;
    }
}
