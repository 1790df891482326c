// Stand-in for media3 TimestampAdjuster (shrunk API as called here).
package app.core;

public final class SampleHeader {
    public long timestampOffsetUs;
    public long firstSampleTimestampUs;
    public long lastUnadjustedTimestampUs = -9223372036854775807L;

    public SampleHeader(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public long getTimestampOffsetUs() {
        return timestampOffsetUs;
    }

    /** Fixes the offset from the first sample's time; later calls keep it. */
    public long adjustSampleTimestamp(long timeUs) {
        if (timeUs == -9223372036854775807L) {
            return timeUs;
        }
        if (lastUnadjustedTimestampUs == -9223372036854775807L) {
            timestampOffsetUs = firstSampleTimestampUs - timeUs;
        }
        lastUnadjustedTimestampUs = timeUs;
        return timeUs + timestampOffsetUs;
    }

    /** A 33-bit 90 kHz time in microseconds, adjusted; the unset value stays unset. */
    public long adjustTimestamp(long pts90Khz) {
        if (pts90Khz == -9223372036854775807L) {
            return pts90Khz;
        }
        return adjustSampleTimestamp(pts90Khz * 1000000L / 90000L);
    }
}
