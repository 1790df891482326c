// Stand-in for androidx.core AccessibilityViewCommand (shrunk API as called here).
package app.core;

import android.view.View;

public interface ViewAction {
    boolean perform(View view);
}
