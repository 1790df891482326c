// Stand-in for media3 Player.Commands (shrunk API as called here).
package app.core;

import android.util.SparseBooleanArray;

public final class TrackSelector {
    public static final TrackSelector DEFAULT = new TrackSelector(new SupportedFlags(new SparseBooleanArray()));
    public final SupportedFlags flags;

    public TrackSelector(SupportedFlags flags) {
        this.flags = flags;
    }
}
