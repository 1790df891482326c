// Stand-in for media3 SampleStream (shrunk API as called here).
package app.core;

import androidx.media3.decoder.DecoderInputBuffer;

public interface SampleReader {
    boolean isReady();

    void maybeThrowError();

    int readData(FormatSlot formatHolder, DecoderInputBuffer buffer, int readFlags);

    int skipData(long positionUs);
}
