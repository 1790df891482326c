/*
 * Holds a start, duration and end position, a pending seek value, and a new PendingSamples for
 * each instance.
 */
package app.core;

public final class TimeWindow {

    /**
     * UNSET carries Long.MIN_VALUE + 1 in all three times, the same value every instance's
     * pendingSeekUs starts with.
     */
    public static final TimeWindow UNSET = new TimeWindow(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
    public final PendingSamples samples;
    public final long startPositionUs;
    public long pendingSeekUs;
    public final long durationUs;
    public final long endPositionUs;

    public TimeWindow(long startPositionUs, long durationUs, long endPositionUs) {
        this.startPositionUs = startPositionUs;
        this.durationUs = durationUs;
        this.endPositionUs = endPositionUs;
        this.samples = new PendingSamples();
        this.pendingSeekUs = -9223372036854775807L;
    }

}
