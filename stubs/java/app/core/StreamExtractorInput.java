// Stand-in for media3 DefaultExtractorInput (reads a plain stream) (shrunk API as called here).
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Reads the stream directly; peeks use mark and reset, not DefaultExtractorInput's peek buffer.
 */
public class StreamExtractorInput implements ExtractorInput {
    public final InputStream input;
    public long position;

    public StreamExtractorInput(InputStream input) {
        this.input = input;
    }

    @Override
    public void skipFully(int length) throws EOFException {
        readFully(new byte[length], 0, length);
    }

    @Override
    public void readFully(byte[] target, int offset, int length) throws EOFException {
        readFully(target, offset, length, false);
    }

    /** An end of input where none is allowed is thrown unchecked, as its callers declare nothing. */
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        int done = 0;
        try {
            while (done < length) {
                int read = input.read(target, offset + done, length - done);
                if (read < 0) {
                    if (allowEndOfInput && done == 0) {
                        return false;
                    }
                    throw new UncheckedIOException(new EOFException());
                }
                done += read;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        position += length;
        return true;
    }

    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        // Unmarkable streams and read failures give false, where DefaultExtractorInput would peek
        // or throw.
        if (!input.markSupported()) {
            return false;
        }
        input.mark(length);
        try {
            boolean read = readFully(target, offset, length, allowEndOfInput);
            position -= length;
            input.reset();
            return read;
        } catch (IOException | UncheckedIOException e) {
            return false;
        }
    }
}
