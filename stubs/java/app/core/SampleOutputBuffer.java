// Stand-in for a media3 timed-sample output (shrunk API as called here).
package app.core;

import java.util.ArrayList;

public class SampleOutputBuffer {
    public final ArrayList samples = new ArrayList();
    /** -9223372036854775807L (C.TIME_UNSET) when no threshold is set. */
    public long thresholdUs = -9223372036854775807L;
    public final ArrayList output = new ArrayList();

    public void output(TimedSample sample) {
        output.add(sample);
    }
}
