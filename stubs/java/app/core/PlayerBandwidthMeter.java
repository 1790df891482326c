// Stand-in for media3 BandwidthMeter (shrunk API as called here).
package app.core;

public final class PlayerBandwidthMeter {
}
