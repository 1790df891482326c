/*
 * An accessibility node provider that wraps a host through NodeProviderWrapper and adds no extra
 * data to nodes.
 */
package app.core;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ExtraDataNodeProvider extends NodeProviderWrapper {
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        // The only effect is a NullPointerException when host is null.
        this.host.getClass();
    }

    public ExtraDataNodeProvider(AccessibilityHost accessibilityHost) {
        super(accessibilityHost);
    }
}
