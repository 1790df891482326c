/*
 * An extractor that treats the whole input as a single sample on one track. init creates the
 * track, sets its container and sample MIME type, ends track setup and declares a SeekMapNone.
 * read then copies the input in chunks of up to 1024 bytes; at end of input it writes one sample's
 * metadata covering every byte read and switches to the finished state. sniff peeks frameSize
 * bytes and accepts the stream when its first unsigned short equals channelCount.
 */
package app.core;

import java.util.List;

public final class RawAudioExtractor implements Extractor {
    public final int channelCount;
    public final int frameSize;
    /**
     * Bytes copied into the current sample so far; this becomes the sample's size at end of input.
     */
    public int bytesWritten;
    public DataSpec extractorOutput;
    public final String mimeType;
    /**
     * 1 while reading and 2 after end of input. Before init it is 0, and read throws
     * IllegalStateException.
     */
    public int state;
    public TrackOutput trackOutput;

    public RawAudioExtractor(String mimeType, int channelCount, int frameSize) {
        this.channelCount = channelCount;
        this.frameSize = frameSize;
        this.mimeType = mimeType;
    }

    @Override // app.core.Extractor
    public void init(DataSpec extractorOutput) {
        this.extractorOutput = extractorOutput;
        TrackOutput track = extractorOutput.track(1024, 4);
        this.trackOutput = track;
        FormatBuilder formatBuilder = new FormatBuilder();
        String mimeType = this.mimeType;
        formatBuilder.containerMimeType = MimeUtil.normalizeMimeType(mimeType);
        formatBuilder.sampleMimeType = MimeUtil.normalizeMimeType(mimeType);
        IoUtils.applyFormat(formatBuilder, track);
        this.extractorOutput.endTracks();
        this.extractorOutput.seekMap(new SeekMapNone());
        this.state = 1;
    }

    @Override // app.core.Extractor
    public boolean sniff(ExtractorInput input) {
        int frameSize = this.frameSize;
        int channelCount = this.channelCount;
        // sniff requires both channelCount and frameSize to be set, that is, neither is -1.
        Preconditions.checkState((channelCount == -1 || frameSize == -1) ? false : true);
        ParsableByteArray parsableByteArray = new ParsableByteArray(frameSize);
        ((StreamExtractorInput) input).peekFully(parsableByteArray.data, 0, frameSize, false);
        return parsableByteArray.readUnsignedShort() == channelCount;
    }

    @Override // app.core.Extractor
    public int read(ExtractorInput extractorInput, PositionHolder seekPosition) {
        int bytesRead;
        int state = this.state;
        if (state == 1) {
            TrackOutput trackOutput = this.trackOutput;
            trackOutput.getClass();
            bytesRead = trackOutput.sampleData(extractorInput, 1024, true);
            // At end of input one sample is committed at time 0 with flags 1 and size
            // bytesWritten. For example, reads of 1024, 1024 and 500 bytes followed by -1 give a
            // single 2548-byte sample.
            if (bytesRead == -1) {
                this.state = 2;
                this.trackOutput.sampleMetadata(0L, 1, this.bytesWritten, 0, null);
                this.bytesWritten = 0;
            } else {
                this.bytesWritten += bytesRead;
            }
        } else {
            if (state != 2) {
                throw new IllegalStateException();
            }
            // Once finished, every later read returns -1; while reading, each call returns 0.
            return -1;
        }
        return 0;
    }

    @Override // app.core.Extractor
    public void seek(long position, long timeUs) {
        // Seeking to 0, or any seek while still reading, resets the sample to empty. A non-zero
        // seek after the end leaves the finished state in place.
        if (position == 0 || this.state == 1) {
            this.state = 1;
            this.bytesWritten = 0;
        }
    }

    @Override // app.core.Extractor
    public void release() {
    }

    @Override // app.core.Extractor
    public Extractor getUnderlyingImplementation() {
        return this;
    }

    @Override // app.core.Extractor
    public List getSniffFailures() {
        return EmptyLists.EMPTY;
    }
}
