// Stand-in for media3 SlidingPercentile.Sample (shrunk API as called here).
package app.core;

public class IndexedSample {
    public int index;
    public int weight;
    public float value;
}
