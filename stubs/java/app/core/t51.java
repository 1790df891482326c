// Stand-in for media3 MediaMetricsListener under its shrunk name (shrunk API as called here).
package app.core;

import android.media.metrics.PlaybackSession;

public class t51 {
    public PlaybackSession d;
}
