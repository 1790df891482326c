// Stand-in for Cast analytics entry (shrunk API as called here).
package app.core;

public final class TrackEntry {
    public final TrackInfo info;
    public int sequence;

    public TrackEntry(TrackInfo info) {
        this.info = info;
    }
}
