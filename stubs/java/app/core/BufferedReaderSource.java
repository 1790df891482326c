// Stand-in for Kotlin io LinesSequence (shrunk API as called here).
package app.core;

import java.io.BufferedReader;

public final class BufferedReaderSource {
    public final Object bufferedReader;

    public BufferedReaderSource(BufferedReader reader) {
        this.bufferedReader = reader;
    }
}
