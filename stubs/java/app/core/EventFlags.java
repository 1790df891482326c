// Stand-in for media3 FlagSet (shrunk API as called here).
package app.core;

import android.util.SparseBooleanArray;

public class EventFlags {
    public final SparseBooleanArray flags = new SparseBooleanArray();
}
