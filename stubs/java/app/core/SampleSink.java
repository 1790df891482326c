// Stand-in for media3 TrackOutput (shrunk API as called here).
package app.core;

public interface SampleSink {
    void writeSampleMetadata(long timeUs, int flags, int size, int offset, CipherInfo cryptoData);
}
