// Stand-in for media3 DefaultBandwidthMeter's network type listener (shrunk API as called here).
package app.core;

public class NetworkTypeListener {
    public final BandwidthTracker source;

    public NetworkTypeListener(BandwidthTracker source) {
        this.source = source;
    }
}
