// Stand-in for datatransport ClientMetrics (shrunk API as called here).
package app.core;

import java.util.Map;

public final class MetricsReport {
    public static int defaultValue;

    /** Dropped-event counts by log source. */
    public final Map dropped;

    public MetricsReport(Map dropped) {
        this.dropped = dropped;
    }
}
