// Stand-in for media3 HLS media playlist bundle under its shrunk name (shrunk API as called here).
package app.core;

import android.net.Uri;

public class d00 {
    /** Load pending. */
    public boolean q;

    /** loadPlaylistImmediately(uri). */
    public void d(Uri uri) {
    }

    /** loadPlaylist(allowRetry). */
    public void c(boolean allowRetry) {
    }
}
