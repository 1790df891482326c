// Stand-in for media3 Extractor (shrunk API as called here).
package app.core;

import java.util.List;

public interface Extractor {
    void init(DataSpec output);

    boolean sniff(ExtractorInput input);

    int read(ExtractorInput input, PositionHolder seekPosition);

    void seek(long position, long timeUs);

    void release();

    Extractor getUnderlyingImplementation();

    List getSniffFailures();
}
