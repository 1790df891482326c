// Stand-in for media3 AudioCapabilities.getCapabilities under its shrunk name (shrunk API as called here).
package app.core;

import android.content.Context;
import android.media.AudioDeviceInfo;

public final class ze {
    public static Object c(Context context, Object audioAttributes, AudioDeviceInfo routedDevice) {
        return null;
    }
}
