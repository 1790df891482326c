// Stand-in for appcompat Toolbar's menu item click listener, which holds its Toolbar (shrunk API as called here).
package app.core;

import androidx.appcompat.widget.Toolbar;

public class ActionBarHolder {
    public Toolbar toolbar;
}
