// Stand-in for media3 TrackGroup (shrunk) (shrunk API as called here).
package app.core;

import android.os.Bundle;

public final class xc2 {
    public final ErrorResponse[] d;

    public xc2(ErrorResponse... formats) {
        this.d = formats;
    }

    /** The group as a bundle. */
    public Bundle c() {
        return new Bundle();
    }
}
