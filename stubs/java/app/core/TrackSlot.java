// Stand-in for a media3 sample-stream slot (wrapper and track index, shrunk API as called here).
package app.core;

public class TrackSlot {
    public final SampleStreamWrapper wrapper;
    public final int trackIndex;

    public TrackSlot(SampleStreamWrapper wrapper, int trackIndex) {
        this.wrapper = wrapper;
        this.trackIndex = trackIndex;
    }
}
