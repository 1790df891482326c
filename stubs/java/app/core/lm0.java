// Stand-in for media3 DefaultHlsPlaylistTracker under its shrunk name (shrunk API as called here).
package app.core;

import java.util.HashMap;

public class lm0 {
    public lm0 j;
    /** Playlist bundles by URL. */
    public final HashMap l = new HashMap();
}
