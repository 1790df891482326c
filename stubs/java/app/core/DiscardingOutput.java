// Stand-in for media3 DiscardingTrackOutput (shrunk API as called here).
package app.core;

public final class DiscardingOutput implements TrackOutput {
    @Override
    public int readFromInput(DataReader input, int length, boolean allowEndOfInput) {
        // Reads nothing from input, unlike media3, which reads and drops up to length bytes.
        return length;
    }

    @Override
    public int readFromInputAsync(DataReader input, int length, boolean allowEndOfInput) {
        return length;
    }

    @Override
    public void appendSampleData(ParsableByteArray data, int length, int sampleDataPart) {
        data.skipBytes(length);
    }

    @Override
    public void sendSampleMetadata(long timeUs, int flags, int size, int offset, CipherInfo cryptoData) {
    }

    @Override
    public void appendData(int length, ParsableByteArray data) {
        data.skipBytes(length);
    }

    @Override
    public void setFormat(ErrorResponse format) {
    }
}
