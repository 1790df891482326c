// Stand-in for media3 DefaultBandwidthMeter (shrunk API as called here).
package core;

import android.content.Context;

import java.util.Map;

public final class SourceProvider {
    public final Context context;
    public final Map<Integer, Long> initialBitrateEstimates;

    public SourceProvider(Context context, Map<Integer, Long> initialBitrateEstimates) {
        this.context = context;
        this.initialBitrateEstimates = initialBitrateEstimates;
    }
}
