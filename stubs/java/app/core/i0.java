// Stand-in for a media3 AudioRouting helper under its shrunk name (shrunk API as called here).
package app.core;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

public final class i0 {
    public static AudioDeviceInfo c(AudioRouting routing) {
        return routing.getRoutedDevice();
    }
}
