// Stand-in for media3 SectionPayloadReader (shrunk API as called here).
package app.core;

public interface PayloadSink {
    void init(SampleHeader timestampAdjuster, OutputTarget output, TrackSink idGenerator);

    void consume(ByteCursor sectionData);
}
