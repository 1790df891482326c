// Stand-in for androidx.core OnApplyWindowInsetsListener (shrunk API as called here).
package app.core;

import android.view.View;

public interface WindowInsetsHandler {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
