// Stand-in for media3 ReorderingSeiMessageQueue.SeiConsumer (shrunk API as called here).
package app.core;

public interface SampleListener {
    void dispatchDelayed(long presentationTimeUs, ParsableByteArray data);
}
