// Stand-in for media3 AudioCapabilitiesReceiver (shrunk API as called here).
package app.core;

import android.media.AudioDeviceInfo;

public class CapabilitiesMonitor {
    public Object audioAttributes;
    public AudioDeviceInfo routedDevice;
    public Object capabilities;

    public void update(Object capabilities) {
        this.capabilities = capabilities;
    }
}
