// Stand-in for media3 ExtractorOutput (shrunk API as called here).
package app.core;

public interface DataSpec {
    TrackOutput track(int id, int type);

    void endTracks();

    void seekMap(SeekMap seekMap);
}
