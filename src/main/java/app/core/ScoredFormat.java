/*
 * Track candidate that keeps a 0-or-1 value from sb1.g over flags and parameters.C0, returned by
 * a, and the pixel area of its format, which is its natural ordering; b always returns false. For
 * example, 1920 by 1080 gives an area of 2073600, which sorts above 1280 by 720 at 921600.
 */
package app.core;

import app.core.b20;
import app.core.f20;
import app.core.sb1;
import app.core.xc2;

public final class ScoredFormat extends f20 implements Comparable {

    public final int isHighFrameRate;
    public final int area;

    public ScoredFormat(int rendererIndex, xc2 track, int trackIndex, b20 parameters, int flags) {
        super(rendererIndex, track, trackIndex);
        this.isHighFrameRate = sb1.g(flags, parameters.C0) ? 1 : 0;
        final int width = this.l.u;
        final int height;
        // -1 when either dimension is unknown
        this.area = ((width == -1 || (height = this.l.v) == -1) ? -1 : (width * height));
    }

    @Override
    public final int a() {
        return this.isHighFrameRate;
    }

    @Override
    public final boolean b(final f20 trackInfo) {
        return false;
    }

    @Override
    public final int compareTo(final Object o) {
        final ScoredFormat other = (ScoredFormat) o;
        return Integer.compare(this.area, other.area);
    }
}
