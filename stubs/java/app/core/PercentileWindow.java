// Stand-in for media3 SlidingPercentile (shrunk API as called here).
package app.core;

import java.util.ArrayList;

public class PercentileWindow {
    public Object samples = new ArrayList();
    public int currentSortOrder = -1;
    public int nextSampleIndex;
    public int totalWeight;
}
