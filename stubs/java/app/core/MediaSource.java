// Stand-in for media3 MediaSource (shrunk API as called here).
package app.core;

import android.net.Uri;

/** A source only names what to play; the player checks that it can be had. */
public class MediaSource {
    public final Uri uri;

    public MediaSource(Uri uri) {
        this.uri = uri;
    }
}
