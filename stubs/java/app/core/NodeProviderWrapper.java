// Stand-in for androidx.core AccessibilityNodeProviderCompat's platform provider (shrunk API as called here).
package app.core;

import android.view.accessibility.AccessibilityNodeProvider;

public class NodeProviderWrapper extends AccessibilityNodeProvider {
    public final AccessibilityHost host;

    public NodeProviderWrapper(AccessibilityHost host) {
        this.host = host;
    }
}
