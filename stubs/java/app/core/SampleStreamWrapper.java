// Stand-in for media3 HlsSampleStreamWrapper (holds no samples here, shrunk API as called here).
package app.core;

import androidx.media3.decoder.DecoderInputBuffer;

public class SampleStreamWrapper {
    public boolean isReady(int trackIndex) {
        return false;
    }

    public int getSkipCount(long positionUs, int trackIndex) {
        return 0;
    }

    public void skip(int count) {
    }

    /** -3 is C.RESULT_NOTHING_READ. */
    public int readData(FormatSlot formatHolder, DecoderInputBuffer buffer, int readFlags, int trackIndex) {
        return -3;
    }
}
