// Stand-in for media3 AudioCapabilitiesReceiver under its shrunk name (shrunk API as called here).
package app.core;

import android.content.Context;
import android.media.AudioDeviceInfo;

public class cf {
    public Context a;
    /** Audio attributes. */
    public Object i;
    /** Routed device. */
    public AudioDeviceInfo h;

    /** onNewAudioCapabilities. */
    public void a(Object capabilities) {
    }
}
