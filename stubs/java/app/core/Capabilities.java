// Stand-in for media3 AudioCapabilities.getCapabilities(context, intent, ...) (shrunk API as called here).
package app.core;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

public final class Capabilities {
    /** The capabilities read from an HDMI plug intent: the intent itself stands for them here. */
    public static Object fromIntent(Context context, Intent intent, Object audioAttributes, AudioDeviceInfo routedDevice) {
        return intent;
    }
}
