// Stand-in for media3 DefaultBandwidthMeter (shrunk API as called here).
package app.core;

import android.content.Context;

public class BandwidthTracker {
    public static final long DEFAULT_INITIAL_BITRATE_ESTIMATE = 1_000_000L;

    public Context context;
    public int networkType;
    public boolean resetOnNetworkTypeChange;
    public String countryCode;
    public long bitrateEstimate;
    public Object clock = new Object();
    public int streamCount;
    public long sampleStartTimeMs;
    public long sampleBytesTransferred;
    public long totalBytesTransferred;
    public long totalElapsedTimeMs;
    public final PercentileWindow percentileWindow = new PercentileWindow();

    public long getInitialBitrateEstimate(int networkType) {
        // The value is fixed here, while media3 picks an initial estimate by country and network
        // type.
        return DEFAULT_INITIAL_BITRATE_ESTIMATE;
    }

    /** Reports a sample to the listeners (none here). */
    public void maybeNotifySample(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
    }
}
