// Stand-in for media3 SpliceInsertCommand / TimeSignalCommand / PrivateCommand, merged (shrunk API as called here).
package x;

import java.util.Collections;
import java.util.List;

public final class wo1 extends SpliceCommand {
    public final long first;
    public final long second;
    public final List components;
    public final int kind;

    /** Splice insert: program time, adjusted time and components. */
    public wo1(long programPts, long timeUs, List components) {
        this.first = programPts;
        this.second = timeUs;
        this.components = components;
        this.kind = 1;
    }

    /** kind 2 time signal (pts, time); kind 0 private command (identifier, pts adjustment). */
    public wo1(int kind, long first, long second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.components = Collections.EMPTY_LIST;
    }

    /** Reads a splice_time(): a flag bit, then a 33-bit time plus the adjustment, or unset. */
    public static long d(long ptsAdjustment, mk1 data) {
        long firstByte = data.A();
        if ((firstByte & 0x80) != 0) {
            long time = ((firstByte & 1) << 32) | data.C();
            return (time + ptsAdjustment) & 0x1FFFFFFFFL;
        }
        return -9223372036854775807L;
    }
}
