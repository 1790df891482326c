// Stand-in for media3 TsPayloadReader.TrackIdGenerator (shrunk API as called here).
package app.core;

public interface TrackSink {
}
