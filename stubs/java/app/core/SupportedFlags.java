// Stand-in for media3 FlagSet (shrunk API as called here).
package app.core;

import android.util.SparseBooleanArray;

public final class SupportedFlags {
    public final SparseBooleanArray flags;

    public SupportedFlags(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
