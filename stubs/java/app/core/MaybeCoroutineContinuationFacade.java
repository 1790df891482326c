// Stand-in for media3 TsPayloadReader (shrunk API as called here).
package app.core;

public interface MaybeCoroutineContinuationFacade {
    void seek();

    void init(SampleHeader timestampAdjuster, OutputTarget output, TrackSink idGenerator);

    void consume(int flags, ByteCursor data);
}
