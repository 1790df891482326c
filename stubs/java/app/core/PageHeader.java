// Stand-in for media3 OggPageHeader (shrunk API as called here).
package app.core;

import java.io.EOFException;

public final class PageHeader {
    public int type;
    public int segmentCount;
    public int headerSize;
    public int bodySize;
    public final int[] laces = new int[255];
    public final ParsableByteArray scratch = new ParsableByteArray(255);

    /** Moves to the next "OggS" capture pattern; false at the end of input or past the limit. */
    public boolean skipToNextPage(ExtractorInput input, long limit) {
        if (!(input instanceof StreamExtractorInput)) {
            return false;
        }
        StreamExtractorInput stream = (StreamExtractorInput) input;
        byte[] four = new byte[4];
        while (limit == -1 || stream.position + 4 < limit) {
            if (!stream.peekFully(four, 0, 4, true)) {
                return false;
            }
            if (four[0] == 'O' && four[1] == 'g' && four[2] == 'g' && four[3] == 'S') {
                return true;
            }
            try {
                stream.skipFully(1);
            } catch (EOFException e) {
                return false;
            }
        }
        // On failure media3 first skips on to the limit or end of input, but this stub leaves the
        // position where the search stopped.
        return false;
    }

    /** Peeks the page header and its lacing values. */
    public boolean populate(ExtractorInput input, boolean quiet) {
        if (!(input instanceof StreamExtractorInput)) {
            return false;
        }
        StreamExtractorInput stream = (StreamExtractorInput) input;
        scratch.reset(27);
        if (!stream.peekFully(scratch.data, 0, 27, quiet)) {
            return false;
        }
        // Capture pattern and version go unchecked here, while media3 rejects a page without
        // "OggS" or with a nonzero version.
        scratch.skipBytes(5);
        type = scratch.readUnsignedByte();
        scratch.skipBytes(20);
        segmentCount = scratch.readUnsignedByte();
        headerSize = 27 + segmentCount;
        byte[] all = new byte[headerSize];
        if (!stream.peekFully(all, 0, headerSize, quiet)) {
            return false;
        }
        bodySize = 0;
        for (int i = 0; i < segmentCount; i++) {
            laces[i] = all[27 + i] & 0xFF;
            bodySize += laces[i];
        }
        return true;
    }
}
