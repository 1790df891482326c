package app.core;

import java.io.EOFException;

/**
 * Assembles Ogg packets from pages. Each successful readPage leaves one complete packet in
 * payloadBuffer.
 */
public final class OggPageReader {

    public final ParsableByteArray payloadBuffer;

    public final PageHeader header = new PageHeader();
    /**
     * -1 means the next read starts a new page and its header must be parsed first.
     */
    public int segmentIndex = -1;
    public boolean pageContinued;
    public int lacingBytesRead;

    public OggPageReader() {

        // 65025 = 255 segments × 255 bytes, the most a single page can carry. ensureCapacity grows
        // the buffer for packets spanning pages.
        this.payloadBuffer = new ParsableByteArray(new byte[65025], 0);
    }

    public final boolean readPage(ExtractorInput input)
            throws EOFException, ParserException {

        Checks.checkArgument(input != null);

        // Set when the previous call returned a finished packet, so the buffer is cleared before
        // appending.
        if (pageContinued) {

            pageContinued = false;

            // The previous packet is complete; start a new one.
            payloadBuffer.reset(0);
        }

        while (!pageContinued) {

            if (segmentIndex < 0) {

                // We're at the start of a page.
                if (!header.skipToNextPage(input, -1L) || !header.populate(input, true)) {

                    // False when no further page can be found or its header cannot be read.
                    return false;
                }

                int segmentBytes = header.headerSize;

                int firstSegmentIndex = 0;

                // A packet continued from an earlier page with nothing buffered: skip its segments.
                if ((header.type & 1) == 1 && payloadBuffer.limit == 0) {

                    segmentBytes += this.readSegmentLength(0);

                    firstSegmentIndex = lacingBytesRead;
                }

                try {

                    // Skip the header and any skipped segments.
                    input.skipFully(segmentBytes);

                } catch (EOFException e) {

                    return false;
                }

                segmentIndex = firstSegmentIndex;
            }

            int segmentLen = this.readSegmentLength(segmentIndex);
            // This local shadows the field: it is the index just past the lacing values consumed
            // here.
            int segmentIndex = this.segmentIndex + lacingBytesRead;

            // A zero total appends nothing and does not end the packet on this pass.
            if (segmentLen > 0) {

                payloadBuffer.ensureCapacity(payloadBuffer.limit + segmentLen);

                try {

                    // Read the contents of the current segment.
                    input.readFully(payloadBuffer.data, payloadBuffer.limit, segmentLen);

                } catch (EOFException e) {

                    return false;
                }

                payloadBuffer.setLimit(payloadBuffer.limit + segmentLen);

                // A lacing value below 255 ends the packet. With laces 255, 255, 10 the total is
                // 520, and the final 10 ends it.
                pageContinued = header.laces[segmentIndex - 1] != 255;
            }

            // Check if we've finished reading the page.
            if (segmentIndex == this.header.segmentCount) {

                segmentIndex = -1;
            }

            this.segmentIndex = segmentIndex;
        }

        return true;
    }

    /**
     * Sums the lacing values starting at {@code startSegmentIndex} until one is below 255,
     * storing the number of lacing values read in {@link #lacingBytesRead}.
     */
    public final int readSegmentLength(int startSegmentIndex) {

        // For example, laces 255, 255, 10 starting at 0 give 520, with lacingBytesRead = 3.
        int len = 0;
        this.lacingBytesRead = 0;

        int segmentIndex;
        int val;

        do {
            segmentIndex = startSegmentIndex + this.lacingBytesRead;

            // Stops at the end of the page even when the last lacing value read was 255.
            if (segmentIndex >= this.header.segmentCount) {

                break;
            }

            val = this.header.laces[segmentIndex];

            len += val;

            this.lacingBytesRead++;

        } while (val == 255);

        return len;
    }
}
