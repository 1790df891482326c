// Stand-in for appcompat MenuBuilder.Callback (method names as its implementors wrote them).
package app.core;

import android.view.MenuItem;

public interface SessionRemovalListener {
    /** onMenuItemSelected. */
    boolean onToolbarMenuItem(MenuBuilderApi menu, MenuItem item);

    /** onMenuModeChange. */
    void onSessionRemoved(MenuBuilderApi menu);
}
