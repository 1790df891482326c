// Stand-in for media3 ExtractorInput (shrunk API as called here).
package app.core;

import java.io.EOFException;

public interface ExtractorInput extends DataReader {
    void skipFully(int length) throws EOFException;

    void readFully(byte[] target, int offset, int length) throws EOFException;
}
