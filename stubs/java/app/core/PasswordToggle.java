// Stand-in for material PasswordToggleEndIconDelegate (shrunk API as called here).
package app.core;

import android.widget.EditText;

public class PasswordToggle {
    public EditText passwordField;
    public int refreshes;

    /** Refreshes the end icon's checked state. */
    public void refreshState() {
        refreshes++;
    }
}
