// Stand-in for androidx.activity's API-33 back callback (shrunk API as called here).
package app.core;

import android.window.OnBackInvokedCallback;

public interface BackCallback extends OnBackInvokedCallback {
}
