// Stand-in for media3 API-level helper statics (shrunk API as called here).
package app.core;

import android.app.Activity;
import android.media.MediaCodec;
import android.view.accessibility.AccessibilityNodeInfo;

public final class CryptoPatternSetter {
    public static void setBlocks(MediaCodec.CryptoInfo.Pattern pattern, int encryptedBlocks, int clearBlocks) {
        pattern.set(encryptedBlocks, clearBlocks);
    }

    public static void setPattern(MediaCodec.CryptoInfo cryptoInfo, MediaCodec.CryptoInfo.Pattern pattern) {
        cryptoInfo.setPattern(pattern);
    }

    public static AccessibilityNodeInfo.AccessibilityAction setProgressAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
    }

    public static boolean isScreenOn(Activity activity) {
        return activity.isInMultiWindowMode();
    }

    public static boolean isInMultiWindow(Activity activity) {
        return activity.isInMultiWindowMode();
    }
}
