/*
 * Pairs a byte payload with a microsecond timestamp; samples sort by timestamp, and equal
 * timestamps compare as 0.
 */
package app.core;

public final class TimedSample implements Comparable {

    public final long timestampUs;
    public final byte[] data;

    public TimedSample(long timestampUs, byte[] data) {
        this.timestampUs = timestampUs;
        this.data = data;
    }

    @Override
    public int compareTo(Object other) {
        TimedSample that = (TimedSample) other;
        return Long.compare(this.timestampUs, that.timestampUs);
    }

}
