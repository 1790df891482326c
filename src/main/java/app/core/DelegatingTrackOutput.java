/*
 * Forwards every track-output call to whichever TrackOutput is in delegate at that moment, merging
 * an optional format override into each format it passes on. Once a sample arrives at or after
 * switchTimeUs, delegate is replaced by the internal discarding sink, so later data and metadata
 * stop reaching the old target. delegate must be assigned before the first call, since no method
 * checks it for null.
 */
package app.core;

public final class DelegatingTrackOutput implements TrackOutput {
    public final int trackType;
    public final DiscardingOutput sampleBuffer;
    public final ErrorResponse formatOverride;
    /**
     * Holding the sentinel value tested in sendSampleMetadata turns the switch off; any other
     * value is the first sample time that gets diverted.
     */
    public long switchTimeUs;
    public TrackOutput delegate;
    public ErrorResponse outputFormat;

    public DelegatingTrackOutput(ErrorResponse sampleFormat, int bufferReplacementData, int trackType) {
        this.trackType = trackType;
        this.formatOverride = sampleFormat;
        sampleBuffer = new DiscardingOutput();
    }

    @Override
    public final int readFromInput(DataReader input, int position, boolean hasData) {
        TrackOutput trackOutput = delegate;
        String str = Constants2.DEFAULT_TAG;
        return trackOutput.readFromInputAsync(input, position, hasData);
    }

    @Override
    public final int readFromInputAsync(DataReader input, int length, boolean allowEndOfInput) {
        // This goes through readFromInput, which calls the delegate's readFromInputAsync, so the
        // call reaches the delegate instead of looping on this object.
        return readFromInput(input, length, allowEndOfInput);
    }

    @Override
    public final void appendSampleData(ParsableByteArray data, int position, int trackType) {
        TrackOutput trackOutput = delegate;
        String str = Constants2.DEFAULT_TAG;
        trackOutput.appendData(position, data);
    }

    @Override
    public final void sendSampleMetadata(long tolerancePreRollTime, int titles, int j, int from, CipherInfo i) {
        // The swap is one-way: nothing restores the old delegate. For example, with switchTimeUs
        // 5000, a sample at 4999 still goes to the old delegate, while samples at 5000 and after
        // go to sampleBuffer.
        if (switchTimeUs != -9223372036854775807L && tolerancePreRollTime >= switchTimeUs) {
            delegate = sampleBuffer;
        }
        TrackOutput trackOutput = delegate;
        String str = Constants2.DEFAULT_TAG;
        trackOutput.sendSampleMetadata(tolerancePreRollTime, titles, j, from, i);
    }

    @Override
    public final void appendData(int j, ParsableByteArray data) {
        IoUtils.forwardSampleData(this, data, j);
    }

    @Override
    public final void setFormat(ErrorResponse format) {
        if (formatOverride != null) {
            // The override is merged on top of each incoming format, and the merged result is both
            // kept in outputFormat and sent to the delegate.
            format = format.merge(formatOverride);
        }
        outputFormat = format;
        TrackOutput trackOutput = delegate;
        String str = Constants2.DEFAULT_TAG;
        trackOutput.setFormat(format);
    }
}
