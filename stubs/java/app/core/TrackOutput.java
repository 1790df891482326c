// Stand-in for media3 TrackOutput (shrunk API as called here).
package app.core;

/**
 * Its default methods only forward to other abstract methods; media3 declares sampleMetadata
 * abstract instead.
 */
public interface TrackOutput {
    int readFromInput(DataReader input, int length, boolean allowEndOfInput);

    int readFromInputAsync(DataReader input, int length, boolean allowEndOfInput);

    void appendSampleData(ParsableByteArray data, int length, int sampleDataPart);

    void sendSampleMetadata(long timeUs, int flags, int size, int offset, CipherInfo cryptoData);

    void appendData(int length, ParsableByteArray data);

    void setFormat(ErrorResponse format);

    default int sampleData(ExtractorInput input, int length, boolean allowEndOfInput) {
        return readFromInput(input, length, allowEndOfInput);
    }

    default void sampleMetadata(long timeUs, int flags, int size, int offset, CipherInfo cryptoData) {
        sendSampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
