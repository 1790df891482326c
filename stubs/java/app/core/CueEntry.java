// Stand-in for media3 CuesWithTiming (shrunk API as called here).
package app.core;

public class CueEntry {
    public long sampleTimeUs;
    public long endTimeUs;
    public Constants items;
    public Object payload;
}
