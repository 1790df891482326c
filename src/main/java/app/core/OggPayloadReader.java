/*
 * Abstract base for reading packets from pages: it owns an OggPageReader and a scratch setup
 * object, and tracks sample totals, granule and packet positions and a small state value.
 * Subclasses supply readGranule, which takes a granule value from a packet, and readPacket, which
 * reads a packet with its granule into the setup object and may throw ParseException.
 */
package app.core;

public abstract class OggPayloadReader {
    public TrackOutput trackOutput;
    public DataSpec extractorOutput;
    public boolean seenFirstPacket;
    public long totalSamples;
    public long payloadSize;
    public long granulePosition;
    public long packetStartPosition;
    public SeekMap seekMap;
    public final OggPageReader pageReader;
    public int packetCount;
    public int state;
    public boolean packetReady;
    public ChannelActionDialog scratch;

    public abstract long readGranule(ParsableByteArray packet);
    public abstract boolean readPacket(ParsableByteArray packet, long granule, ChannelActionDialog setupData) throws ParseException;

    public OggPayloadReader() {
        this.pageReader = new OggPageReader();
        // Each instance builds its own page reader and scratch object, so readers never share
        // them.
        this.scratch = new ChannelActionDialog(28, false);
    }

    public void setGranulePosition(long granulePosition) {
        this.granulePosition = granulePosition;
    }

    /**
     * true restarts at state 0 with a fresh scratch object and zero totalSamples; false keeps both
     * and only moves to state 1. Either way packetStartPosition becomes -1 and granulePosition 0.
     */
    public void reset(boolean headersOnly) {
        if (headersOnly) {
            this.scratch = new ChannelActionDialog(28, false);
            this.totalSamples = 0L;
            this.state = 0;
        } else {
            this.state = 1;
        }
        this.packetStartPosition = -1L;
        this.granulePosition = 0L;
    }
}
