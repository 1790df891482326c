package app.core;

public final class TimestampTracker {
    public final SampleSink output;
    public boolean isWritingDisabled;
    public boolean isEndOfStream;
    public boolean hasSeenKeyframe;
    public long flushOffset;
    public boolean hasPendingSample;
    public boolean isFirstSample;
    public long lastTimeUs;
    public boolean lastKeyframe;
    public long writeOffset;
    public int pendingFlags;
    public long pendingTimeUs;
    public boolean hasEncryption;

    /**
     * Creates a tracker that writes to the given {@link SampleSink}.
     */
    public TimestampTracker(SampleSink output) {
        this.output = output;
    }

    /**
     * Writes the metadata of the current sample, if one is set, to the output.
     */
    public final void flushSample(int i) {
        long j = lastTimeUs;
        // Nothing is written while lastTimeUs is -9223372036854775807, or when no bytes have been
        // added since flushOffset.
        if (j != -9223372036854775807L && writeOffset != flushOffset) {
            // Size is writeOffset - flushOffset; for example, 1500 - 1000 gives 500. The
            // difference must fit in an int. Flags are 1 for a keyframe, otherwise 0.
            output.writeSampleMetadata(j, lastKeyframe ? 1 : 0, (int) (writeOffset - flushOffset), i, null);
        }
    }
}
