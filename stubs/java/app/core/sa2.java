// Stand-in for androidx.core OnApplyWindowInsetsListener (shrunk API as called here).
package app.core;

import android.view.View;

public interface sa2 {
    mo2 v(View view, mo2 insets);
}
