// Stand-in for Cast analytics track info (shrunk API as called here).
package app.core;

public final class TrackInfo {
    public final String id;
    public long timestamp;
    public int status;
    public long startTime;
    public long endTime;

    public TrackInfo(String id) {
        this.id = id;
    }
}
